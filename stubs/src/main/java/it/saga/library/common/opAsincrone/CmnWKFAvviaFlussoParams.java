/* Stand-in for the backend library it.saga.*: the start of an asynchronous operation: the class that runs it and its encoded parameters. */
package it.saga.library.common.opAsincrone;

import java.io.Serializable;

/** An asynchronous operation to start: the class that runs it (className), its encoded parameters (classParams), its description and to-do list. */
public class CmnWKFAvviaFlussoParams implements Serializable {

    private String className;
    private String desOp;
    private String tipoToDoList;
    private String classParams;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDesOp() {
        return desOp;
    }

    public void setDesOp(String desOp) {
        this.desOp = desOp;
    }

    public String getTipoToDoList() {
        return tipoToDoList;
    }

    public void setTipoToDoList(String tipoToDoList) {
        this.tipoToDoList = tipoToDoList;
    }

    public String getClassParams() {
        return classParams;
    }

    public void setClassParams(String classParams) {
        this.classParams = classParams;
    }
}
