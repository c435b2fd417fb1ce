/*
 * Holds a fixed table of 48 presets. Each pairs outer and inner dimensions with a Cost layout and
 * one int cost derived from that layout when the preset is built. A Cost is a rate plus one or
 * more Term entries, each a count and a size. The constructor adds (size + rate) times count over
 * every term. toString yields only the id.
 */
package app.grid;

public final class ShapePreset {

    /**
     * Ids run 1 to 48 in array order, so PRESETS[i].id equals i + 1. Presets 1 to 24 have equal
     * outer width and height, and presets 25 to 48 are taller than wide. Only preset 24 uses the
     * two-term Cost.
     */
    public static final ShapePreset[] PRESETS = {
            new ShapePreset(1, 10, 10, 8, 8, new Cost(5, new Term(1, 3))),
            new ShapePreset(2, 12, 12, 10, 10, new Cost(7, new Term(1, 5))),
            new ShapePreset(3, 14, 14, 12, 12, new Cost(10, new Term(1, 8))),
            new ShapePreset(4, 16, 16, 14, 14, new Cost(12, new Term(1, 12))),
            new ShapePreset(5, 18, 18, 16, 16, new Cost(14, new Term(1, 18))),
            new ShapePreset(6, 20, 20, 18, 18, new Cost(18, new Term(1, 22))),
            new ShapePreset(7, 22, 22, 20, 20, new Cost(20, new Term(1, 30))),
            new ShapePreset(8, 24, 24, 22, 22, new Cost(24, new Term(1, 36))),
            new ShapePreset(9, 26, 26, 24, 24, new Cost(28, new Term(1, 44))),
            new ShapePreset(10, 32, 32, 14, 14, new Cost(36, new Term(1, 62))),
            new ShapePreset(11, 36, 36, 16, 16, new Cost(42, new Term(1, 86))),
            new ShapePreset(12, 40, 40, 18, 18, new Cost(48, new Term(1, 114))),
            new ShapePreset(13, 44, 44, 20, 20, new Cost(56, new Term(1, 144))),
            new ShapePreset(14, 48, 48, 22, 22, new Cost(68, new Term(1, 174))),
            new ShapePreset(15, 52, 52, 24, 24, new Cost(42, new Term(2, 102))),
            new ShapePreset(16, 64, 64, 14, 14, new Cost(56, new Term(2, 140))),
            new ShapePreset(17, 72, 72, 16, 16, new Cost(36, new Term(4, 92))),
            new ShapePreset(18, 80, 80, 18, 18, new Cost(48, new Term(4, 114))),
            new ShapePreset(19, 88, 88, 20, 20, new Cost(56, new Term(4, 144))),
            new ShapePreset(20, 96, 96, 22, 22, new Cost(68, new Term(4, 174))),
            new ShapePreset(21, 104, 104, 24, 24, new Cost(56, new Term(6, 136))),
            new ShapePreset(22, 120, 120, 18, 18, new Cost(68, new Term(6, 175))),
            new ShapePreset(23, 132, 132, 20, 20, new Cost(62, new Term(8, 163))),
            new ShapePreset(24, 144, 144, 22, 22, new Cost(new Term(8, 156), new Term(2, 155))),
            new ShapePreset(25, 8, 18, 6, 16, new Cost(7, new Term(1, 5))),
            new ShapePreset(26, 8, 32, 6, 14, new Cost(11, new Term(1, 10))),
            new ShapePreset(27, 12, 26, 10, 24, new Cost(14, new Term(1, 16))),
            new ShapePreset(28, 12, 36, 10, 16, new Cost(18, new Term(1, 22))),
            new ShapePreset(29, 16, 36, 14, 16, new Cost(24, new Term(1, 32))),
            new ShapePreset(30, 16, 48, 14, 22, new Cost(28, new Term(1, 49))),
            new ShapePreset(31, 8, 48, 6, 22, new Cost(15, new Term(1, 18))),
            new ShapePreset(32, 8, 64, 6, 14, new Cost(18, new Term(1, 24))),
            new ShapePreset(33, 8, 80, 6, 18, new Cost(22, new Term(1, 32))),
            new ShapePreset(34, 8, 96, 6, 22, new Cost(28, new Term(1, 38))),
            new ShapePreset(35, 8, 120, 6, 18, new Cost(32, new Term(1, 49))),
            new ShapePreset(36, 8, 144, 6, 22, new Cost(36, new Term(1, 63))),
            new ShapePreset(37, 12, 64, 10, 14, new Cost(27, new Term(1, 43))),
            new ShapePreset(38, 12, 88, 10, 20, new Cost(36, new Term(1, 64))),
            new ShapePreset(39, 16, 64, 14, 14, new Cost(36, new Term(1, 62))),
            new ShapePreset(40, 20, 36, 18, 16, new Cost(28, new Term(1, 44))),
            new ShapePreset(41, 20, 44, 18, 20, new Cost(34, new Term(1, 56))),
            new ShapePreset(42, 20, 64, 18, 14, new Cost(42, new Term(1, 84))),
            new ShapePreset(43, 22, 48, 20, 22, new Cost(38, new Term(1, 72))),
            new ShapePreset(44, 24, 48, 22, 22, new Cost(41, new Term(1, 80))),
            new ShapePreset(45, 24, 64, 22, 14, new Cost(46, new Term(1, 108))),
            new ShapePreset(46, 26, 40, 24, 18, new Cost(38, new Term(1, 70))),
            new ShapePreset(47, 26, 48, 24, 22, new Cost(42, new Term(1, 90))),
            new ShapePreset(48, 26, 64, 24, 14, new Cost(50, new Term(1, 118)))
    };

    public final int id;
    public final int outerWidth;
    public final int outerHeight;
    public final int innerWidth;
    public final int innerHeight;
    public final Cost layout;
    /**
     * The sum over layout.parts of (size + rate) * count. For example, preset 1 with rate 5 and
     * Term(1, 3) gives (3 + 5) * 1 = 8.
     */
    public final int cost;

    public ShapePreset(final int id, final int outerWidth, final int outerHeight, final int innerWidth, final int innerHeight, final Cost layout) {
        this.id = id;
        this.outerWidth = outerWidth;
        this.outerHeight = outerHeight;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.layout = layout;
        // One rate applies to every term. For preset 24, with rate 62, Term(8, 156) and Term(2,
        // 155): (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 = 2178.
        final int rate = layout.rate;
        final Term[] parts = layout.parts;
        // Each part contributes (size + rate) for every one of its count blocks.
        int total = 0;
        for (final Term part : parts) {
            total += (part.size + rate) * part.count;
        }
        // Computed once here, so it reflects the entries of layout.parts as they stood when the
        // preset was built.
        this.cost = total;
    }

    @Override
    public String toString() {
        // Returns only the id, e.g. "17" for preset 17.
        return String.valueOf(this.id);
    }

    /**
     * A count of blocks sharing one size. In the single-term presets, count is always 1, 2, 4, 6
     * or 8.
     */
    public static final class Term {

        public final int count;
        public final int size;

        public Term(final int count, final int size) {
            this.count = count;
            this.size = size;
        }
    }

    /**
     * Pairs one rate with the terms it applies to. Both constructors store the terms in a new
     * array.
     */
    public static final class Cost {

        public final int rate;
        public final Term[] parts;

        /**
         * The one-term form, e.g. Cost(36, Term(4, 92)) for preset 17, gives a cost of (92 + 36) *
         * 4 = 512.
         */
        public Cost(final int rate, final Term term) {
            this.rate = rate;
            this.parts = new Term[] {
                    term
            };
        }

        // Layouts made of two terms always use a rate of 62.
        public Cost(final Term coarse, final Term fine) {
            // Terms are stored in argument order, coarse first, and the cost loop adds both using
            // this same rate.
            this.rate = 62;
            this.parts = new Term[] {
                    coarse, fine
            };
        }
    }
}
