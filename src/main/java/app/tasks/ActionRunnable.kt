/*
 * Runs one of three deferred actions chosen by type, casting param1 and param2 to the pair that
 * branch expects; a wrong pair fails with a cast exception only when run executes.
 */
package app.tasks

import com.norsazo.entity.myidea.User
import com.norsazo.viewmodels.fragmentviewmodel.UserViewModel
import com.facebook.a0
import com.facebook.s
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

class ActionRunnable(val type: Int, val param1: Any?, val param2: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> (param1 as OTCallback).onSuccess(param2 as OTResponse?)
            1 -> {
                val viewModel = param1 as UserViewModel
                val user = param2 as User
                viewModel.userRepository.deleteUser(user)
                // Deletes the user first, then the visualizations stored under that user's id,
                // both through repositories held by the view model.
                viewModel.myIdeasRepository.deleteMyIdeasVisualizationForUser(user.userId)
            }
            else -> {
                val callback = param1 as s.a_2
                param2 as a0
                (callback as s.b_2).a()
            }
        }
    }

}
