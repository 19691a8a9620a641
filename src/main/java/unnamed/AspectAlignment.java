package unnamed;

/** How an SVG viewBox is aligned in its viewport (preserveAspectRatio). */
public enum AspectAlignment {
    /**
     * none stretches the viewBox to fill the viewport and ignores its aspect ratio.
     */
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    /**
     * This is SVG's default alignment when preserveAspectRatio is absent.
     */
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
