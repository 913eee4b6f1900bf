// Stand-in for Fragmentation's global settings (Fragmentation.builder()...install()).
package me.yokeyword.fragmentation;

public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation sInstance;

    private final boolean mDebug;
    private final int mStackViewMode;

    private Fragmentation(FragmentationBuilder builder) {
        mDebug = builder.debug;
        mStackViewMode = builder.mode;
    }

    /**
     * The default settings are created here on first use without a lock, unlike Fragmentation,
     * which synchronizes that creation.
     */
    public static Fragmentation getDefault() {
        if (sInstance == null) sInstance = new Fragmentation(new FragmentationBuilder());
        return sInstance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public boolean isDebug() {
        return mDebug;
    }

    public int getMode() {
        return mStackViewMode;
    }

    public static class FragmentationBuilder {
        boolean debug;
        int mode = NONE;

        /** How the debug stack view is offered: NONE, SHAKE or BUBBLE (kept; no stack view is drawn). */
        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Fragmentation install() {
            sInstance = new Fragmentation(this);
            return sInstance;
        }
    }
}
