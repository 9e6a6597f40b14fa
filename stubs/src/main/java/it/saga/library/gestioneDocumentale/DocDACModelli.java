/* Stand-in for the backend library it.saga.*: entity DocDACModelli, with the fields that the part's mappers and connectors use. */
package it.saga.library.gestioneDocumentale;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import java.util.List;
import javax.persistence.Entity;

@Entity
public class DocDACModelli extends CdtDACLogBaseClass {

    private String modelClassName;

    private String des;

    /** The key of the language the model is written in (null: any). */
    private String language;

    /** 1 for a folder of models, 0 for a model. */
    private Integer flgFolder = 0;
    /** The group of the model (a kind of document's pkid as text) and whether it has ceased: a new one is in force. */
    private String modelGroup;
    private Boolean flgCessato = false;

    /** The models stored for the kind of print of that model object (by its class name), in the order they were stored. */
    public static List<DocDACModelli> readModelli(Object model) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<DocDACModelli>readCollection(null,
                    "from DocDACModelli m where m.modelClassName = ? order by m.pkid", model.getClass().getName()).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }


    public String getModelClassName() {
        return modelClassName;
    }

    public void setModelClassName(String modelClassName) {
        this.modelClassName = modelClassName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getFlgFolder() {
        return flgFolder;
    }

    public void setFlgFolder(Integer flgFolder) {
        this.flgFolder = flgFolder;
    }

    /** The model's name, by which a form chooses it. */
    private String nome;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
