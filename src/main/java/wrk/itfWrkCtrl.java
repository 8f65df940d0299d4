/*
 * Declares the two JSON-string operations Ctrl calls on Wrk.
 */
package wrk;

public interface itfWrkCtrl {

    String pickItem();
    String addItem(String jsonItem);
    
}
