/*
 * Maps export rows in one direction only, from KrnDACExport to KrnDTOExport. The public list
 * method calls the protected single-row toDTO for each element in order, and a null list or a null
 * row gives null. Unlike the two-way mappers, rows get no message container, no proxy check and no
 * user-log cache preload. Besides the copied fields and the PkLite references, each row takes the
 * person's details from the linked raplav when raplav carries them.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOExport;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written mapper of the rows of the export, a row at a time.
 */
public class KrnExportMapperImpl extends KrnExportMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    @Override
    public List<KrnDTOExport> toDTO(List<KrnDACExport> list) throws WebException {
        if ( list == null ) {
            return null;
        }
        List<KrnDTOExport> list1 = new ArrayList<KrnDTOExport>( list.size() );
        for ( KrnDACExport elem : list ) {
            // elem is typed KrnDACExport, so this call picks the protected single-row overload
            // rather than calling the list method again.
            list1.add( toDTO( elem ) );
        }
        return list1;
    }

    protected KrnDTOExport toDTO(KrnDACExport dac) throws WebException {
        if ( dac == null ) {
            return null;
        }
        KrnDTOExport dto = new KrnDTOExport();
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        // raplav, voce and contratto become PkLite references. The person fields below are read
        // from the DAC's full raplav, not from this reference.
        dto.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        dto.setDtaInizio( dac.getDtaInizio() );
        dto.setDtaFine( dac.getDtaFine() );
        dto.setVoce( CdtMapper.toCdtDTOPkLite( dac.getVoce() ) );
        dto.setCodVoceext( dac.getCodVoceext() );
        dto.setQtaExport( dac.getQtaExport() );
        dto.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        dto.setFlgExported( dac.getFlgExported() );
        dto.setCodErrore( dac.getCodErrore() );
        dto.setDesErrore( dac.getDesErrore() );
        dto.setCodGiornoUM( dac.getCodGiornoUM() );
        // the person of the relationship, when the row holds one read with it
        if ( dac.getRaplav() != null && dac.getRaplav().getPersona() != null && dac.getRaplav().getPersona().getAnagUnica() != null ) {
            dto.setNominativo( dac.getRaplav().getPersona().getAnagUnica().getNominativo() );
            dto.setNumMatricola( dac.getRaplav().getNumMatricola() );
            dto.setDataNascita( dac.getRaplav().getPersona().getAnagUnica().getDataNascita() );
            dto.setCodiceFiscale( dac.getRaplav().getPersona().getAnagUnica().getCodiceFiscale() );
        }
        return dto;
    }
}
