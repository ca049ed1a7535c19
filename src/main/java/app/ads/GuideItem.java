/*
 * Immutable holder of one guide entry's title, image and paragraph strings. They are set once in
 * the constructor, and the getters return the fields as stored, null included.
 */
package app.ads;

/**
 * One guide entry of the config's manual array.
 */
public final class GuideItem {
    public final String title;
    public final String image;
    public final String paragraph;

    public GuideItem(String title, String image, String paragraph) {
        this.title = title;
        this.image = image;
        this.paragraph = paragraph;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getParagraph() {
        return paragraph;
    }
}
