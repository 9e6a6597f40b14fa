/* Stand-in for the backend library it.saga.*: the certification of a person in the 770 return before the CU, its front page. */
package it.saga.pubblici.personale.dac;

import it.saga.pubblici.personale.dac.cu.GpxDACCuArchBase;

import java.util.Date;

import javax.persistence.Entity;

@Entity
public class GpxDACCu770a extends GpxDACCuArchBase {

    /** The date the certification was sent by mail, under the name its callers use. */
    public void setDtaInvioMail(Date dtaInviomail) {
        setDtaInviomail(dtaInviomail);
    }
}
