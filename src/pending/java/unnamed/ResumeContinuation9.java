/*
 * Holds the suspended state of MemoryRetrieverImpl.recallSemantic between resumptions, including
 * the latest result, a flags word and six intermediate values.
 */
package unnamed;

public final class ResumeContinuation9 extends AbstractDisposable {
   public Object result;
   public int flags;
   public CorpusView firstResult;
   public RetrievalSettings secondResult;
   public QueryEmbedding thirdResult;
   public CandidatePool fourthResult;
   public ScoredCandidate fifthResult;
   public RankedCandidates sixthResult;
   public final MemoryRetrieverImpl owner;

   public ResumeContinuation9(MemoryRetrieverImpl owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of flags, then re-enters recallSemantic with null for the other arguments
      // and this object as the continuation.
      this.flags |= -2147483648;
      return this.owner.recallSemantic(null, null, null, this);
   }
}
