package unnamed

public class JobRunner2(private val runner: jn1, private val caseIndex: Int) : gt6(2) {
    override suspend fun invoke(scope: c71) {
        // Only case 1 opens the runner; cases 0, 2 and any other index all call b().
        when (this.caseIndex) {
            0 -> this.runner.b()
            1 -> jn1.a(this.runner, kn1.Open, this.runner.d)
            2 -> this.runner.b()
            else -> this.runner.b()
        }
    }

}
