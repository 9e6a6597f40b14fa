/*
 * Converts An1DACRichiestePecDett rows to An1DTOIniPec and back, singly or in arrays and lists.
 * The batch methods only loop over the single-object methods, so every rule lives in toDTO and
 * copyFieldsFromDtoToDac. Apart from the messages container and the two user ids, only the
 * richiestaPecTest and anagrafica references are transformed; each other field is handed over by a
 * plain getter and setter pair, in the same order in both directions. To DTO, a non-null proxy
 * result from cdtMapper.resolveProxy is returned without copying; back to DAC, cdtMapper.lookup
 * chooses the instance that copyFieldsFromDtoToDac fills, and CdtMapper.resolveCountUpd runs last.
 */
package it.normenix.suite.indicegenerale.pri.mapper.inipec;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPec;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACRichiestePecDett to An1DTOIniPec and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1IniPecMapperImpl extends An1IniPecMapper {

    /**
     * Both helpers are obtained once per mapper instance through Mappers.getMapper and reused by
     * every call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOIniPec toDTO(An1DACRichiestePecDett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOIniPec dto = new An1DTOIniPec();
        // resolveProxy receives the empty dto and the source row; any non-null object it returns
        // goes back to the caller unchanged, and none of the field copies or resolveToString run
        // for it.
        An1DTOIniPec target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        // The messages container is converted by its own mapper, not copied as a reference, so DTO
        // and DAC never share it.
        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // User ids become user-log objects here; copyFieldsFromDtoToDac turns them back into Long
        // with cdtMapper.resolve.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        // The parent request is reduced to a light reference by CdtMapper.toCdtDTOPkLite; on the
        // way back it is resolved to An1DACRichiestePecTest.
        dto.setRichiestaPecTest( CdtMapper.toCdtDTOPkLite( dac.getRichiestaPecTest() ) );
        dto.setTpRecord( dac.getTpRecord() );
        dto.setCampoInput( dac.getCampoInput() );
        dto.setTipoInput( dac.getTipoInput() );
        dto.setCodFiscale( dac.getCodFiscale() );
        // The linked person gets the same light-reference treatment, and copyFieldsFromDtoToDac
        // resolves it back to An1DACAnagrafeUnica.
        dto.setAnagrafica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
        dto.setTpStato( dac.getTpStato() );
        dto.setDtElaborazione( dac.getDtElaborazione() );
        // From here to the end of the copy, each field is handed over unchanged. A field added to
        // both classes needs a line here and the matching line in copyFieldsFromDtoToDac, or it is
        // silently dropped in one direction.
        dto.setDenominazioneImp( dac.getDenominazioneImp() );
        dto.setProvIscImp( dac.getProvIscImp() );
        dto.setNrReaImp( dac.getNrReaImp() );
        dto.setCciaaCompetenteImp( dac.getCciaaCompetenteImp() );
        dto.setDesCciaaCompetenteImp( dac.getDesCciaaCompetenteImp() );
        dto.setToponimoSedeImp( dac.getToponimoSedeImp() );
        dto.setViaSedeImp( dac.getViaSedeImp() );
        dto.setCivicoSedeImp( dac.getCivicoSedeImp() );
        dto.setCapSedeImp( dac.getCapSedeImp() );
        dto.setComuneSedeImp( dac.getComuneSedeImp() );
        dto.setProvSedeImp( dac.getProvSedeImp() );
        dto.setFrazioneSedeImp( dac.getFrazioneSedeImp() );
        dto.setAltreIndSedeImp( dac.getAltreIndSedeImp() );
        dto.setCodNazioneSedeImp( dac.getCodNazioneSedeImp() );
        dto.setNazioneSedeImp( dac.getNazioneSedeImp() );
        dto.setFormaGiuridicaImp( dac.getFormaGiuridicaImp() );
        dto.setStatoImp( dac.getStatoImp() );
        dto.setDtCancCessImp( dac.getDtCancCessImp() );
        dto.setDtComRegImp( dac.getDtComRegImp() );
        dto.setPecImp( dac.getPecImp() );
        dto.setFlgEsitoPecImp( dac.getFlgEsitoPecImp() );
        dto.setDesEsitoPecImp( dac.getDesEsitoPecImp() );
        dto.setCodFiscRappImp( dac.getCodFiscRappImp() );
        dto.setNomeCognomeDenRappImp( dac.getNomeCognomeDenRappImp() );
        dto.setCodProcConcorsuali( dac.getCodProcConcorsuali() );
        dto.setDesProcConcorsuali( dac.getDesProcConcorsuali() );
        dto.setCodFiscCurFalImp( dac.getCodFiscCurFalImp() );
        dto.setNomeCurFalImp( dac.getNomeCurFalImp() );
        dto.setCognomeCurFalImp( dac.getCognomeCurFalImp() );
        dto.setPecCurFalImp( dac.getPecCurFalImp() );
        dto.setFlgEsitoPecCurFalImp( dac.getFlgEsitoPecCurFalImp() );
        dto.setDesEsitoPecCurFalImp( dac.getDesEsitoPecCurFalImp() );
        dto.setNomeProf( dac.getNomeProf() );
        dto.setCognomeProf( dac.getCognomeProf() );
        dto.setDesOrdineProf( dac.getDesOrdineProf() );
        dto.setProvIscProf( dac.getProvIscProf() );
        dto.setNrIscProf( dac.getNrIscProf() );
        dto.setDtIscProf( dac.getDtIscProf() );
        dto.setDtAggPecProf( dac.getDtAggPecProf() );
        dto.setPecProf( dac.getPecProf() );
        dto.setFlgEsitoPecProf( dac.getFlgEsitoPecProf() );
        dto.setDesEsitoPecProf( dac.getDesEsitoPecProf() );

        // Runs after the last field is set, so it sees the whole dto.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOIniPec[] toDTO(An1DACRichiestePecDett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has exactly dacs.length slots, and slot i comes from dacs[i]; a null element
        // leaves a null slot, e.g. [r1, null] becomes [d1, null].
        An1DTOIniPec[] tmp = new An1DTOIniPec[dacs.length];
        // One call for the whole batch, placed before the loop so it comes ahead of every per-row
        // toCdtDTOUserLog call made inside toDTO.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            tmp[i] = toDTO( an1DACRichiestePecDett );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOIniPec> toDTO(List<An1DACRichiestePecDett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is the source size, and rows are appended in iteration order, so the DTO list
        // lines up with the source list.
        List<An1DTOIniPec> list = new ArrayList<An1DTOIniPec>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            list.add( toDTO( an1DACRichiestePecDett ) );
        }

        return list;
    }

    @Override
    public List<An1DTOIniPec> toDTOList(An1DACRichiestePecDett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOIniPec> list = new ArrayList<An1DTOIniPec>( dacs.length );
        // Same batch call as the other DTO-bound variants, done before any element is converted.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            list.add( toDTO( an1DACRichiestePecDett ) );
        }

        return list;
    }

    @Override
    public An1DTOIniPec[] toDTOArray(List<An1DACRichiestePecDett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length comes from dacs.size(), and the running index i fills it in iteration
        // order.
        An1DTOIniPec[] tmp = new An1DTOIniPec[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            tmp[i] = toDTO( an1DACRichiestePecDett );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACRichiestePecDett toDAC(An1DTOIniPec dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup gets the DTO and the target class and supplies the instance to fill;
        // copyFieldsFromDtoToDac overwrites each mapped field on it.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACRichiestePecDett.class ) );
    }

    @Override
    public An1DACRichiestePecDett[] toDAC(An1DTOIniPec[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-bound batches have no batch-wide call; each element is looked up and copied on
        // its own, and a null DTO gives a null slot.
        An1DACRichiestePecDett[] tmp = new An1DACRichiestePecDett[dtos.length];

        int i = 0;
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            tmp[i] = toDAC( an1DTOIniPec );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACRichiestePecDett> toDAC(List<An1DTOIniPec> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Appends in iteration order, so list position i holds the DAC for dtos.get(i).
        List<An1DACRichiestePecDett> list = new ArrayList<An1DACRichiestePecDett>( dtos.size() );
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            list.add( toDAC( an1DTOIniPec ) );
        }

        return list;
    }

    @Override
    public List<An1DACRichiestePecDett> toDACList(An1DTOIniPec[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRichiestePecDett> list = new ArrayList<An1DACRichiestePecDett>( dtos.length );
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            list.add( toDAC( an1DTOIniPec ) );
        }

        return list;
    }

    @Override
    public An1DACRichiestePecDett[] toDACArray(List<An1DTOIniPec> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array sized by dtos.size() and filled by the running index.
        An1DACRichiestePecDett[] tmp = new An1DACRichiestePecDett[dtos.size()];

        int i = 0;
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            tmp[i] = toDAC( an1DTOIniPec );
            i++;
        }

        return tmp;
    }

    /**
     * When dto is non-null, dac must be non-null too, since its setters are called without a
     * check. The same dac is filled and returned, so callers that passed it in see the changes.
     */
    @Override
    public An1DACRichiestePecDett copyFieldsFromDtoToDac(An1DTOIniPec dto, An1DACRichiestePecDett dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Must run before the copies below, which start writing on dac right after it.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // Here pkid is set before CRUD, the reverse of toDTO; no later step in this method reads
        // either one.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The light references from the DTO are turned back into full objects of the named classes
        // by cdtMapper.resolve.
        dac.setRichiestaPecTest( cdtMapper.resolve( dto.getRichiestaPecTest(), An1DACRichiestePecTest.class ) );
        dac.setTpRecord( dto.getTpRecord() );
        dac.setCampoInput( dto.getCampoInput() );
        dac.setTipoInput( dto.getTipoInput() );
        dac.setCodFiscale( dto.getCodFiscale() );
        dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
        dac.setTpStato( dto.getTpStato() );
        dac.setDtElaborazione( dto.getDtElaborazione() );
        // As in toDTO, the remaining fields pass straight through in the same order, so the two
        // lists can be compared line by line.
        dac.setDenominazioneImp( dto.getDenominazioneImp() );
        dac.setProvIscImp( dto.getProvIscImp() );
        dac.setNrReaImp( dto.getNrReaImp() );
        dac.setCciaaCompetenteImp( dto.getCciaaCompetenteImp() );
        dac.setDesCciaaCompetenteImp( dto.getDesCciaaCompetenteImp() );
        dac.setToponimoSedeImp( dto.getToponimoSedeImp() );
        dac.setViaSedeImp( dto.getViaSedeImp() );
        dac.setCivicoSedeImp( dto.getCivicoSedeImp() );
        dac.setCapSedeImp( dto.getCapSedeImp() );
        dac.setComuneSedeImp( dto.getComuneSedeImp() );
        dac.setProvSedeImp( dto.getProvSedeImp() );
        dac.setFrazioneSedeImp( dto.getFrazioneSedeImp() );
        dac.setAltreIndSedeImp( dto.getAltreIndSedeImp() );
        dac.setCodNazioneSedeImp( dto.getCodNazioneSedeImp() );
        dac.setNazioneSedeImp( dto.getNazioneSedeImp() );
        dac.setFormaGiuridicaImp( dto.getFormaGiuridicaImp() );
        dac.setStatoImp( dto.getStatoImp() );
        dac.setDtCancCessImp( dto.getDtCancCessImp() );
        dac.setDtComRegImp( dto.getDtComRegImp() );
        dac.setPecImp( dto.getPecImp() );
        dac.setFlgEsitoPecImp( dto.getFlgEsitoPecImp() );
        dac.setDesEsitoPecImp( dto.getDesEsitoPecImp() );
        dac.setCodFiscRappImp( dto.getCodFiscRappImp() );
        dac.setNomeCognomeDenRappImp( dto.getNomeCognomeDenRappImp() );
        dac.setCodProcConcorsuali( dto.getCodProcConcorsuali() );
        dac.setDesProcConcorsuali( dto.getDesProcConcorsuali() );
        dac.setCodFiscCurFalImp( dto.getCodFiscCurFalImp() );
        dac.setNomeCurFalImp( dto.getNomeCurFalImp() );
        dac.setCognomeCurFalImp( dto.getCognomeCurFalImp() );
        dac.setPecCurFalImp( dto.getPecCurFalImp() );
        dac.setFlgEsitoPecCurFalImp( dto.getFlgEsitoPecCurFalImp() );
        dac.setDesEsitoPecCurFalImp( dto.getDesEsitoPecCurFalImp() );
        dac.setNomeProf( dto.getNomeProf() );
        dac.setCognomeProf( dto.getCognomeProf() );
        dac.setDesOrdineProf( dto.getDesOrdineProf() );
        dac.setProvIscProf( dto.getProvIscProf() );
        dac.setNrIscProf( dto.getNrIscProf() );
        dac.setDtIscProf( dto.getDtIscProf() );
        dac.setDtAggPecProf( dto.getDtAggPecProf() );
        dac.setPecProf( dto.getPecProf() );
        dac.setFlgEsitoPecProf( dto.getFlgEsitoPecProf() );
        dac.setDesEsitoPecProf( dto.getDesEsitoPecProf() );

        // Comes after setCountUpd so it starts from the copied count, with both objects passed in.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
