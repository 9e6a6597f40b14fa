/* Stand-in for the backend library it.saga.*: the settings of a call to the register of companies' service (address, SPC id, keystore and credentials). */
package it.saga.library.commonPratiche.rea;


public class Ap1ReaConfigParams {

    private String strURL;
    private String idSpc;
    private String keyStorePwd;
    private String certAlias;
    private String certPassword;
    private byte[] keystoreFileContent;
    private String keystoreFileFormat;
    private String username;
    private String password;

    public String getStrURL() {
        return strURL;
    }

    public void setStrURL(String strURL) {
        this.strURL = strURL;
    }

    public String getIdSpc() {
        return idSpc;
    }

    public void setIdSpc(String idSpc) {
        this.idSpc = idSpc;
    }

    public String getKeyStorePwd() {
        return keyStorePwd;
    }

    public void setKeyStorePwd(String keyStorePwd) {
        this.keyStorePwd = keyStorePwd;
    }

    public String getCertAlias() {
        return certAlias;
    }

    public void setCertAlias(String certAlias) {
        this.certAlias = certAlias;
    }

    public String getCertPassword() {
        return certPassword;
    }

    public void setCertPassword(String certPassword) {
        this.certPassword = certPassword;
    }

    public byte[] getKeystoreFileContent() {
        return keystoreFileContent;
    }

    public void setKeystoreFileContent(byte[] keystoreFileContent) {
        this.keystoreFileContent = keystoreFileContent;
    }

    public String getKeystoreFileFormat() {
        return keystoreFileFormat;
    }

    public void setKeystoreFileFormat(String keystoreFileFormat) {
        this.keystoreFileFormat = keystoreFileFormat;
    }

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
