/*
 * Maps absence-statistic rows from DAC to DTO form, a list at a time. The public toDTO hands each
 * element to the protected per-row toDTO. That method copies every field unchanged except the two
 * user ids, which cdtMapper turns into user-log DTOs. The copy is one-way: no DTO-to-DAC method
 * exists here.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperVisStatistAsse;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisStatistAsse;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written mapper of the rows of the absence statistics, a row at a time.
 */
public class KrnWrapperVisStatistAsseMapperImpl extends KrnWrapperVisStatistAsseMapper {

    /**
     * Obtained from MapStruct's factory rather than injected, so each instance of this class has
     * its own.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    @Override
    public List<KrnDTOWrapperVisStatistAsse> toDTO(List<KrnDACWrapperVisStatistAsse> dacs) throws WebException {
        // A null list returns null; an empty list returns an empty list.
        if ( dacs == null ) {
            return null;
        }
        // A null row maps to a null entry, so a list of five rows always yields five entries in
        // the same order.
        List<KrnDTOWrapperVisStatistAsse> list = new ArrayList<KrnDTOWrapperVisStatistAsse>( dacs.size() );
        for ( KrnDACWrapperVisStatistAsse dac : dacs ) {
            list.add( toDTO( dac ) );
        }
        return list;
    }

    /**
     * There is no resolveProxy, resolveToString or user-log cache step here, so each row is built
     * in full every time.
     */
    protected KrnDTOWrapperVisStatistAsse toDTO(KrnDACWrapperVisStatistAsse dac) throws WebException {
        if ( dac == null ) {
            return null;
        }
        KrnDTOWrapperVisStatistAsse dto = new KrnDTOWrapperVisStatistAsse();
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setIdAnagUnica( dac.getIdAnagUnica() );
        dto.setNumMatricola( dac.getNumMatricola() );
        dto.setNominativo( dac.getNominativo() );
        dto.setDtNascita( dac.getDtNascita() );
        dto.setCodFiscale( dac.getCodFiscale() );
        dto.setSesso( dac.getSesso() );
        dto.setIdOrganigramma( dac.getIdOrganigramma() );
        dto.setCodOrganigramma( dac.getCodOrganigramma() );
        dto.setDesOrganigramma( dac.getDesOrganigramma() );
        dto.setQtaAssenze( dac.getQtaAssenze() );
        dto.setQtaPresenze( dac.getQtaPresenze() );
        dto.setQtaGGLavorabili( dac.getQtaGGLavorabili() );
        dto.setQtaGGPeriodo( dac.getQtaGGPeriodo() );
        // The percentages are copied as the DAC holds them. Nothing here recomputes them from the
        // quantities, so changing qtaAssenze alone leaves percAsseSuPeriodo as it was.
        dto.setPercAsseSuPeriodo( dac.getPercAsseSuPeriodo() );
        dto.setPercAsseSuLavorato( dac.getPercAsseSuLavorato() );
        dto.setPercPresSuPeriodo( dac.getPercPresSuPeriodo() );
        dto.setPercPresSuLavorato( dac.getPercPresSuLavorato() );
        // Copied last, after the per-person fields, and carried over like every other field.
        dto.setQtaNrPersone( dac.getQtaNrPersone() );
        return dto;
    }
}
