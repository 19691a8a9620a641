package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * A snapshot-backed Int state (`new IntStateHolder(initial)`): the real Compose
 * `mutableIntStateOf`, read and written through intValue (getIntValue/setIntValue from Java).
 */
class IntStateHolder(initial: Int) : MutableIntState by mutableIntStateOf(initial)
