package detection;

/**
 * Enumeration of the match strength of an input stream.
 */
public enum MatchStrength {
    /**
     * Values run from no match up to a full match, in declaration order.
     */
    NO_MATCH,
    INCONCLUSIVE,
    WEAK_MATCH,
    SOLID_MATCH,
    FULL_MATCH;
}
