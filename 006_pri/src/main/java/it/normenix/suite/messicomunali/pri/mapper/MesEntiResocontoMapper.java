package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOCreazioneResocontoParams;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOEntiResocontoResult;
import it.saga.pubblici.messiComunali.MesDACCreazioneResocontoParams;

import java.util.ArrayList;

/** The parameters of the letters to the institutions, from the client to the backend. */
public class MesEntiResocontoMapper {

    /** Each institution chosen with its notifications, in the order given; no institution gives none. */
    public static MesDACCreazioneResocontoParams dtoToDacParamsCreazioneResoconto(MesDTOCreazioneResocontoParams dto) {
        MesDACCreazioneResocontoParams params = new MesDACCreazioneResocontoParams();
        if (dto.getEnti() != null) {
            for (MesDTOEntiResocontoResult ente : dto.getEnti()) {
                params.getNotifichePerEnte().put(ente.getPkid(),
                        ente.getPkidNotifiche() == null ? new ArrayList<Long>() : new ArrayList<Long>(ente.getPkidNotifiche()));
            }
        }
        params.setDefinitivo(Boolean.TRUE.equals(dto.getIsDefinitivo()));
        params.setNomeModello(dto.getNomeModello());
        return params;
    }
}
