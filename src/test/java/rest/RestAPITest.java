/*
 * Tests RestAPI by calling its methods directly with JSON strings and checking their string
 * answers; each test needs a reachable local MySQL items_db and starts with t_item emptied.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the two jobs through RestAPI, Ctrl, Wrk and WrkDB against the items_db database.
 */
public class RestAPITest {

    private RestAPI api = new RestAPI();

    /**
     * Runs before each test, so rows left by earlier tests cannot change what getItem returns.
     */
    @Before
    public void emptyTable() throws SQLException {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/items_db", "DB_USER", "DB_PASSWORD")) {
            c.createStatement().executeUpdate("DELETE FROM t_item");
        }
    }

    @Test
    public void addedItemsArePickedByGetItem() {
        assertEquals("true", api.addItem("{\"name\":\"pomme\"}"));
        assertEquals("true", api.addItem("{\"name\":\"poire\"}"));
        String item = api.getItem();
        // Either inserted item may come back, so both are accepted; a failure message shows the
        // actual answer.
        assertTrue(item, item.equals("{\"name\":\"pomme\"}") || item.equals("{\"name\":\"poire\"}"));
    }

    @Test
    public void getItemOnEmptyTableAnswersErreur() {
        assertEquals("Erreur !", api.getItem());
    }

    @Test
    public void addItemAnswersFalseWhenTheInsertFails() {
        // A 256-character name is expected to make the insert fail, and the next check confirms
        // nothing was stored.
        assertEquals("false", api.addItem("{\"name\":\"" + "a".repeat(256) + "\"}"));
        assertEquals("Erreur !", api.getItem());
    }
}
