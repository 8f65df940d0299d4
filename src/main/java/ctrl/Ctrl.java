/*
 * Forwards item requests to a Wrk instance through itfWrkCtrl, passing JSON strings through
 * unchanged.
 */
package ctrl;

import wrk.Wrk;
import wrk.itfWrkCtrl;

public class Ctrl {

    
    itfWrkCtrl wrk = new Wrk();
    
    public String pickItem(){ //format JSON
        return wrk.pickItem();
    }
    
    public String addItem(String jsonItem){ //format JSON
        return wrk.addItem(jsonItem);
    }
    
}
