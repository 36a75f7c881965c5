package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.RuleModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.RuleOperator
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.RuleType

/**
 * The sampling module: value is the share of users targeted (percent); dicePercentage is this
 * user's roll, drawn once and kept, so the user stays in or out of the sample.
 */
class DiceRule(
    value: Any,
    comparison: Comparison,
    rule: RuleOperator,
    val dicePercentage: Int,
    extras: Map<String, Any> = emptyMap()
) : RuleModule(RuleType.TARGETING, value, comparison, rule, extras)
