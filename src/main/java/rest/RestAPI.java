package rest;

import ctrl.Ctrl;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

@Path("resource")
public class RestAPI {

    /**
     * A new Ctrl chain is created for every RestAPI instance.
     */
    private Ctrl ctrl = new Ctrl();
    
    @Context
    private UriInfo context;

    public RestAPI() {
    }

    /**
     * Returns a randomly picked item
     * @return the item as a JSON string
     */
    
    @GET
    @Path("getItem")
    @Produces(MediaType.APPLICATION_JSON)
    public String getItem() { //exemple d'utilisation du micro-service "getItem"
        
       return ctrl.pickItem();
        
    }
    
    /**
     * The wordToAdd field goes unchanged to Wrk.addItem, which parses it as Item JSON and answers
     * the text true or false.
     */
    @POST
    @Path("addItem")
    @Produces(MediaType.TEXT_HTML)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public String addItem(@FormParam("wordToAdd") String jsonItem) { //exemple d'utilisation du micro-service "addItem"
        
       return ctrl.addItem(jsonItem);
        
    }

}
