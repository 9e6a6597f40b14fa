/*
 * Copies the five print-model fields from a DocDTOModelliStampaParams into a new
 * MesModelliStampaParams.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.core.documentale.lib.dto.custom.DocDTOModelliStampaParams;
import it.saga.pubblici.messiComunali.MesModelliStampaParams;

public class MesModelliStampaMapper {

    /**
     * Has no null check, so a null dto throws NullPointerException at the first getter.
     */
    public static MesModelliStampaParams dtoToParams(DocDTOModelliStampaParams dto) {
        MesModelliStampaParams params = new MesModelliStampaParams();

        params.setModelClassName(dto.getModelClassName());
        params.setPkidDtos(dto.getPkidDtos());
        params.setNomeModello(dto.getNomeModello());
        params.setNumCopie(dto.getNumCopie());
        params.setSaveDocCollegati(dto.getSaveDocCollegati());

        return params;
    }

}
