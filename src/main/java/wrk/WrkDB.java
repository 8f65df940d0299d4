/*
 * Stores and reads item names in the t_item table of a local MySQL database over JDBC. addItem and
 * getItems each open their own connection through openConnexion into the shared dbConnexion field
 * and close it before returning. Failures show up as a false result or an empty list, with a
 * message printed to standard output.
 */
package wrk;

import beans.Item;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class WrkDB {
     private Connection dbConnexion;    
  
    private String port = "3306";
    private String dbName = "items_db";

    public boolean openConnexion(){
        // The port and dbName fields are spliced into this URL, so changing either one points
        // every call at a different database.
        String url="jdbc:mysql://localhost:"+port+"/"+dbName+"?serverTimezone=CET";
        String user="DB_USER";
        String pw="DB_PASSWORD";
        boolean result=false;

        try {
            // A failed driver load is only printed; the connection attempt below still runs, and
            // its outcome alone decides the result.
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException ex) {
            System.out.println("Connexion au driver JDBC à échoué!\n"+ex.getMessage());                
        }
        
        try {
            dbConnexion = DriverManager.getConnection(url, user, pw);
        	result=true;
        } catch (SQLException ex) {
             System.out.println("Connexion à la BD a échouée!\n"+ex.getMessage());
        }
        
        return result;
    }

    public boolean closeConnexion(){
        boolean result = false;
        try {
            // The null and isClosed checks let this run after a failed open or a second time and
            // still report true.
            if((dbConnexion!=null) && (!dbConnexion.isClosed())){
                dbConnexion.close();
            }
            result=true;
        } catch (SQLException ex) {
           
        }
        return result;
    }

    public boolean addItem(Item i ){
        boolean result=openConnexion();
        if(result){
        	System.out.println("connection ok");
            try {
                String sql = "INSERT INTO t_item (Item) VALUES (?)";
                PreparedStatement stmt = dbConnexion.prepareStatement(sql);
                    // Only the item's name is stored; it is bound as a parameter rather than
                    // spliced into the SQL.
                    stmt.setString(1, i.getName());
                
                
                int nbLignes = stmt.executeUpdate();
                System.out.println(nbLignes + " item(s) ajouté(s) à la base de données");

                stmt.close();
            }catch(SQLException e) {
                System.out.println("Erreur lors de l'ajout de l'item " + i.getName() + " à la base de données !");
                result=false;
            }  
           
            // closeConnexion is evaluated first, so the connection is closed even after a failed
            // insert; true requires both the insert and the close to succeed.
            result = closeConnexion() && result;
        }
        return result;
    }
    
    public List<Item> getItems(){
    	List<Item> listeItems = new ArrayList<>();
        boolean result = openConnexion();
        
        if(result){
            try{
                Statement stmt = dbConnexion.createStatement();
                String sql = "SELECT * FROM t_item";

                ResultSet rs = stmt.executeQuery(sql);

                while (rs.next()) {
                    // Each row's Item column becomes an Item built from that name alone.
                    listeItems.add(new Item(rs.getString("Item")));
                }

                rs.close();
                stmt.close();
                dbConnexion.close();
                
            } catch (SQLException e) {
                System.out.println("Erreur lors de la récupération des produits !");
                closeConnexion();
            }
        }
        return listeItems;
    }
    
}
