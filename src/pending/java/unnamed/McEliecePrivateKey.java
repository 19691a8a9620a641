/*
 * Private key that keeps its parameters in a LayoutSpec and exposes them as a PKCS#8 encoding.
 * equals compares six parameter parts, and hashCode mixes them using the multiplier 37. getEncoded
 * packs them, together with an algorithm identifier, into a PrivateKeyInfo. params is transient,
 * so Java serialization does not write it.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

public final class McEliecePrivateKey
    implements PrivateKey
{
    public transient LayoutSpec params;

    public boolean equals(Object other)
    {
        // Only another instance of this class can be equal; capacity and maxSize are compared as
        // numbers and the other parts with equals.
        if (other != null && other instanceof McEliecePrivateKey)
        {
            LayoutSpec otherKey = ((McEliecePrivateKey)other).params;

            return (params.capacity == otherKey.capacity
                    && params.maxSize == otherKey.maxSize 
                    && params.keyEncoder.equals(otherKey.keyEncoder)
                    && params.valueEncoder.equals(otherKey.valueEncoder)
                    && params.fallback.equals(otherKey.fallback)
                    && params.resolvedCodec.equals(otherKey.resolvedCodec));
        }

        return false;
    }

    public String getAlgorithm()
    {
        return "McEliece-CCA2";
    }

    public byte[] getEncoded()
    {
    	try 
    	{
			// The key structure takes five parameter parts directly, plus the digest encoded
			// through ParameterUtils.
			McEliecePrivateKeyStructure keyStruct = 
			    new McEliecePrivateKeyStructure(
			    		params.capacity, 
			    		params.maxSize, 
			    		params.keyEncoder, 
			    		params.valueEncoder, 
				    	params.fallback, 
				    	ParameterUtils.encode(params.digest));

			PairSequence algorithmIdentifier = 
				new PairSequence(ObjectIdentifiers.groupTwoOid);

			PrivateKeyInfo pki = new PrivateKeyInfo(algorithmIdentifier, keyStruct, null, null);
			return pki.getEncoded();
		} catch (IOException e) {
			// An IOException during encoding yields null instead of a byte array.
			return null;
		}
    }

    public String getFormat() 
    {
    	return "PKCS#8";
    }
    
    public int hashCode()
    {
        int hash = ((params.maxSize * 37 + params.capacity) * 37 + params.keyEncoder.count) * 37;
        hash = (params.valueEncoder.hashCode() + hash) * 37;
        hash = (ComparatorUtils.arrayHash(params.fallback.values) + hash) * 37;
        return params.resolvedCodec.hashCode() + hash;
    }
}
