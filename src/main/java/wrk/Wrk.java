/*
 * Converts between JSON strings and Item objects with one Gson instance and uses WrkDB for
 * storage. pickItem reads every stored item on each call and serializes a random one. addItem
 * parses the JSON and inserts the resulting Item.
 */
package wrk;

import beans.Item;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Wrk implements itfWrkCtrl{

    private WrkDB wrkDB = new WrkDB();
    
    private Gson gson=new Gson();
    
    @Override
    public String pickItem(){ 
        
        List<Item> listeItems = wrkDB.getItems();
        int rand;
        if(listeItems.size()!=0){    
        	// Math.random() is in [0,1), so the truncated product is a valid index from 0 to
        	// size-1; for example, size 3 and 0.9 give 2.7, which becomes 2.
        	rand = (int)(Math.random() * listeItems.size());  
            System.out.println(rand);
            return itemToJson(listeItems.get(rand));
        }else{
            // This is also returned when the database read fails, because getItems then returns an
            // empty list.
            return "Erreur !";
        }
        
    }
    
    @Override
    public String addItem(String jsonItem){ 
        // The reply is the text "true" or "false", following the database insert result; JSON that
        // gives no Item answers "false".
        String resultat="false";
        Item i = jsonToItem(jsonItem);
        boolean result=false;
        
        if(i!=null){
            result=wrkDB.addItem(i);
        }
        if(result){
            resultat="true";
        }
        return resultat;
    }
    
    private Item jsonToItem(String jsonItem){
    	Item i = null;
    	try {
    	    // Malformed JSON is swallowed here and leaves i null, which addItem turns into
    	    // "false".
    	    i = gson.fromJson(jsonItem, Item.class);
    	} catch (JsonSyntaxException ex) {
    	}
        return i;
    }
    
    private String itemToJson(Item item){
        return gson.toJson(item);
    }
}
