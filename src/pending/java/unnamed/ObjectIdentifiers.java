/*
 * Holds a fixed set of object identifiers as interface constants, some built from dotted strings
 * and some taken from SharedOids.
 */
package unnamed;

public interface ObjectIdentifiers {
    Oid rootOid = (Oid) new Oid("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    /**
     * Interface fields initialize in textual order, so createGroupOne can read rootOid only
     * because rootOid is declared above it.
     */
    Oid groupOneOid = createGroupOne();

    Oid groupTwoOid = (Oid) new Oid("1.3.6.1.4.1.8301.3.1.3.4.2");

    Oid groupTwoSubOid = createGroupTwoSub();

    Oid firstSharedOid = SharedOids.first;

    Oid secondSharedOid = SharedOids.second;

    Oid thirdSharedOid = SharedOids.third;

    Oid fourthSharedOid = SharedOids.fourth;

    Oid fifthSharedOid = SharedOids.fifth;

    private static Oid createGroupOne() {
        /* children 1 to 5 of rootOid */
        for (var i = 1; i <= 5; i += 1) {
            var item = (Oid) new Oid(rootOid, String.valueOf(i));
        }
        var twoRoot = (Oid) new Oid("1.3.6.1.4.1.8301.3.1.3.3");
        /* children 1 to 5 of twoRoot */
        for (var i = 1; i <= 5; i += 1) {
            var item = (Oid) new Oid(twoRoot, String.valueOf(i));
        }
        // The returned identifier is built from its own dotted string, not derived from rootOid or
        // twoRoot.
        return (Oid) new Oid("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    private static Oid createGroupTwoSub() {
        /* identifiers 1.3.6.1.4.1.8301.3.1.3.4.2.1 to .3 */
        for (var i = 1; i <= 3; i += 1) {
            var item = (Oid) new Oid("1.3.6.1.4.1.8301.3.1.3.4.2." + i);
        }
        return (Oid) SharedOids.subgroup;
    }
}
