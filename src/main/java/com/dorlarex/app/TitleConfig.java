/*
 * Toolbar settings built through the nested builder. Each setter writes into a private working
 * TitleConfig and returns the builder for chaining, and build copies every field into a fresh
 * instance. Outside code can only read fields through getters, so a built config does not change
 * later. Unset fields stay null, 0 or false.
 */
package com.dorlarex.app;

/** Toolbar description read by NormalActivity/NormalFragment. */
public class TitleConfig {
    private String title;
    private onRightClick leftClick;
    private onRightClick rightClick;
    private String rightDescription;
    private int rightDescriptionColor;
    private int rightIcon;
    private boolean darkTheme;

    public String getTitle() {
        return title;
    }

    public onRightClick getLeftClick() {
        return leftClick;
    }

    public onRightClick getRightClick() {
        return rightClick;
    }

    public String getRightDescription() {
        return rightDescription;
    }

    public int getRightDescriptionColor() {
        return rightDescriptionColor;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    /**
     * Callback type for both leftClick and rightClick.
     */
    public interface onRightClick {
        void onClick();
    }

    public static class builder {
        /**
         * Working instance the setters mutate; as a nested class the builder can write
         * TitleConfig's private fields directly.
         */
        private final TitleConfig c = new TitleConfig();

        public builder setTitle(String title) {
            c.title = title;
            return this;
        }

        public builder setLeftClick(onRightClick leftClick) {
            c.leftClick = leftClick;
            return this;
        }

        public builder setRightClick(onRightClick rightClick) {
            c.rightClick = rightClick;
            return this;
        }

        public builder setRightDescription(String rightDescription) {
            c.rightDescription = rightDescription;
            return this;
        }

        public builder setRightDescriptionColor(int rightDescriptionColor) {
            c.rightDescriptionColor = rightDescriptionColor;
            return this;
        }

        public builder setRightIcon(int rightIcon) {
            c.rightIcon = rightIcon;
            return this;
        }

        public builder setDarkTheme(boolean darkTheme) {
            c.darkTheme = darkTheme;
            return this;
        }

        /** A copy, so later builder calls leave built configs alone. */
        public TitleConfig build() {
            TitleConfig t = new TitleConfig();
            t.title = c.title;
            t.leftClick = c.leftClick;
            t.rightClick = c.rightClick;
            t.rightDescription = c.rightDescription;
            t.rightDescriptionColor = c.rightDescriptionColor;
            t.rightIcon = c.rightIcon;
            t.darkTheme = c.darkTheme;
            return t;
        }
    }
}
