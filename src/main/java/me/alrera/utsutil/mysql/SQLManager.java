package me.alrera.utsutil.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * A connection to a MySQL database, opened when the manager is made.
 */
public class SQLManager {

    private Connection connection;

    public SQLManager(String host, String username, String password, String database, String port) {
        try {
            this.connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
        } catch (SQLException e) {
            System.err.println("Cannot connect to the database " + database + " at " + host + ":" + port + ": " + e.getMessage());
        }
    }

    /**
     * @return whether the connection could be made and is still valid.
     */
    public boolean check() {
        try {
            // Waits at most two seconds for the validity check.
            return connection != null && connection.isValid(2);
        } catch (SQLException e) {
            return false;
        }
    }

}
