/*
 * Holds an item's name, set once at construction and read back.
 */
package beans;

public class Item {

    private String name;

    public Item(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
