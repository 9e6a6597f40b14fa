/* Stand-in for the backend library it.saga.*: the INI-PEC credentials that the application server keeps. */
package it.saga.pubblici.anagrafeUnica.inipec;

public class An1ParamsJBossIniPec implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
