package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Out of the build: BranchingCoroutine's kinds 0 (a text skill switched on or off) and 3 (the else branch: a
 * ToggleViewModel's setEnabled), moved here verbatim so that kinds 1 and 2 compile. Kind 0 is created only by
 * MessageEditFunctionUncreatedKinds case 3 (nothing creates that case) and reads ChatViewModel members no file
 * holds (skillRepository, skillBindings, setSkillBindings, refreshSkills, skillKey); kind 3 is created by
 * nothing and ToggleViewModel / UpdateFailed have no file.
 */
internal class BranchingCoroutineUncreatedKinds(val kind: Int, val first: Any?, val second: Any?, val flag: Boolean) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException when the fields do not hold what kind 0
                // expects: a ChatViewModel second and a SelectedTextSkill first.
                val viewModel = second as ChatViewModel
                val skill = first as SelectedTextSkill
                val id = skill.id
                // Positive ids are persisted skills; others exist only as session bindings and are
                // toggled in memory by key.
                if (id > 0) {
                    viewModel.skillRepository.updateSkill(id, skill.name, skill.description, skill.content, flag)
                } else {
                    viewModel.setSkillBindings(
                        viewModel.skillBindings.value.map { binding ->
                            if (skillKey(binding.skill) == selectedSkillKey(skill)) {
                                binding.copy(enabled = flag)
                            } else {
                                binding
                            }
                        }
                    )
                }
                // Runs after either branch so the skill list reflects the new enabled state.
                viewModel.refreshSkills()
            }
            else -> {
                // Every kind other than 0 lands here, so first must then be a ToggleViewModel and
                // second the name.
                val viewModel = first as ToggleViewModel
                val name = second as String
                // A successful update returns quietly; only a failed one emits UpdateFailed.
                if (viewModel.repository.setEnabled(name, flag)) {
                    return
                }
                viewModel.events.emit(UpdateFailed)
            }
        }
    }
}
