package app.ui.data.actions

import com.norsazo.entity.myidea.MyIdeaPhoto
import com.norsazo.entity.myidea.User
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel
import com.norsazo.viewmodels.fragmentviewmodel.UserViewModel
import java.util.concurrent.Callable

/** Saves for a view model off the main thread: 1 a signed-in user, 2 photos copied into an idea. */
class ViewModelTask(val kind: Int, val viewModel: Any, val argument: Any) : Callable<Any>, Runnable {
    override fun call(): Any {
        when (kind) {
            1 -> (viewModel as UserViewModel).userRepository.insertUser(argument as User)
            else -> @Suppress("UNCHECKED_CAST")
                (argument as List<MyIdeaPhoto>).forEach((viewModel as MyIdeasViewModel).ideaRepository.dataSource::insertPhoto)
        }
        return true
    }

    override fun run() {
        call()
    }
}
