/*
 * Converts CttDACContraenti records to CttDTOContraenti and back, one at a time or in batches. The
 * single-object toDTO and toDAC hold all the field rules, and every array and list variant loops
 * over its input and calls them. Reads first check for a proxy, then copy plain fields, send
 * linked records through the static toCdtDTOPkLite and the two event fields through
 * cttEventiMapper, and finish with resolveToString. Writes start from the object cdtMapper.lookup
 * returns and end with resolveCountUpd. copyFieldsFromDtoToDac repeats the write mapping onto a
 * target the caller supplies.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOContraenti;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACEventi;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACContraenti and CttDTOContraenti. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttContraentiMapperImpl
extends CttContraentiMapper {

    /**
     * The three helper mappers come from MapStruct's factory when this mapper is built, and every
     * call reuses them. cdtMapper handles proxies, lookup, reference resolution and the batch
     * user-log step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Maps the start and end event fields in both directions, so each event gets a full conversion
     * rather than a key reference.
     */
    private final CttEventiMapper cttEventiMapper = Mappers.getMapper( CttEventiMapper.class );

    /**
     * Builds a new empty DTO and passes it, with the source, to resolveProxy. A non-null answer is
     * returned unchanged. Otherwise the method copies every field and then calls resolveToString.
     */
    public CttDTOContraenti toDTO(CttDACContraenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOContraenti cttDTOContraenti = new CttDTOContraenti();

        // When this is non-null, none of the field copies below and no resolveToString call run,
        // so the caller gets exactly what resolveProxy returned.
        CttDTOContraenti fakeProxy = (CttDTOContraenti) cdtMapper.resolveProxy( cttDTOContraenti, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOContraenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOContraenti.setCRUD( dac.getCRUD() );
        cttDTOContraenti.setPkid( dac.getPkid() );
        cttDTOContraenti.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the cdtMapper instance. Linked records further
        // down go through the static toCdtDTOPkLite instead.
        cttDTOContraenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOContraenti.setDataUpd( dac.getDataUpd() );
        cttDTOContraenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOContraenti.setCountUpd( dac.getCountUpd() );
        cttDTOContraenti.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTOContraenti.setProg( dac.getProg() );
        // Both registry links, the two access links and ContrPFComuneNas take the same static path
        // as contratto.
        cttDTOContraenti.setAn1Contraente( CdtMapper.toCdtDTOPkLite( dac.getAn1Contraente() ) );
        cttDTOContraenti.setAn1Delegato( CdtMapper.toCdtDTOPkLite( dac.getAn1Delegato() ) );
        cttDTOContraenti.setContrPFAccesso( CdtMapper.toCdtDTOPkLite( dac.getContrPFAccesso() ) );
        cttDTOContraenti.setContrPFComuneNas( CdtMapper.toCdtDTOPkLite( dac.getContrPFComuneNas() ) );
        // Copied as is, unlike the linked ContrPFComuneNas just above.
        cttDTOContraenti.setContrPFComuneNasGenerico( dac.getContrPFComuneNasGenerico() );
        cttDTOContraenti.setContrPGAccesso( CdtMapper.toCdtDTOPkLite( dac.getContrPGAccesso() ) );
        cttDTOContraenti.setDataIniPartecipazione( dac.getDataIniPartecipazione() );
        cttDTOContraenti.setDataFinPartecipazione( dac.getDataFinPartecipazione() );
        // Both events are converted by cttEventiMapper.toDTO, not reduced to key references like
        // the links above.
        cttDTOContraenti.setEventoIniPartecipazione( cttEventiMapper.toDTO( dac.getEventoIniPartecipazione() ) );
        cttDTOContraenti.setEventoFinPartecipazione( cttEventiMapper.toDTO( dac.getEventoFinPartecipazione() ) );
        cttDTOContraenti.setFlgRiferimento( dac.getFlgRiferimento() );
        cttDTOContraenti.setTipoIns( dac.getTipoIns() );

        // Runs only after every field is set, so it sees the complete DTO next to its source.
        CdtMapper.resolveToString( cttDTOContraenti, dac );

        return cttDTOContraenti;
    }

    /**
     * Sizes the result to the input and calls loadUserLogCache with the still-empty array and the
     * sources. It then fills slot i from source i. A null element gives a null slot: three sources
     * with the middle one null give [dto, null, dto].
     */
    public CttDTOContraenti[] toDTO(CttDACContraenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOContraenti[] cttDTOContraenti = new CttDTOContraenti[dacs.length];
        // This must come before the loop. At this point the target holds only nulls, so the call
        // sees the sources before any element is converted.
        cdtMapper.loadUserLogCache( cttDTOContraenti, dacs );
        int i = 0;
        for ( CttDACContraenti cttDACContraenti : dacs ) {
            cttDTOContraenti[i] = toDTO( cttDACContraenti );
            i++;
        }

        return cttDTOContraenti;
    }

    /**
     * List version of the same batch. Capacity is the input size, order follows the list's
     * iterator, and an empty list returns an empty list.
     */
    public List<CttDTOContraenti> toDTO(List<CttDACContraenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOContraenti> list = new ArrayList<CttDTOContraenti>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACContraenti cttDACContraenti : dacList ) {
            list.add( toDTO( cttDACContraenti ) );
        }

        return list;
    }

    /**
     * Array in, list out. If a WebException comes from any element, the batch stops and no list is
     * returned.
     */
    @Override
    public List<CttDTOContraenti> toDTOList(CttDACContraenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOContraenti> list = new ArrayList<CttDTOContraenti>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACContraenti cttDACContraenti : dacs ) {
            list.add( toDTO( cttDACContraenti ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i keeps each result at its source's position.
     */
    @Override
    public CttDTOContraenti[] toDTOArray(List<CttDACContraenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOContraenti[] cttDTOContraenti = new CttDTOContraenti[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOContraenti, dacList );
        int i = 0;
        for ( CttDACContraenti cttDACContraenti : dacList ) {
            cttDTOContraenti[i] = toDTO( cttDACContraenti );
            i++;
        }

        return cttDTOContraenti;
    }

    /**
     * Starts from the object cdtMapper.lookup returns for the DTO, not from a new instance. It
     * then calls resolveFakeProxy, copies the fields and calls resolveCountUpd last.
     */
    public CttDACContraenti toDAC(CttDTOContraenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup result is cast and used directly, and every setter below writes into it.
        CttDACContraenti cttDACContraenti = (CttDACContraenti) cdtMapper.lookup( dto, CttDACContraenti.class );

        // Runs before any setter. Any field it sets that is also copied below ends up with the
        // DTO's value.
        cdtMapper.resolveFakeProxy( dto, cttDACContraenti );

        cttDACContraenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACContraenti.setPkid( dto.getPkid() );
        cttDACContraenti.setCRUD( dto.getCRUD() );
        cttDACContraenti.setDataIns( dto.getDataIns() );
        cttDACContraenti.setDataUpd( dto.getDataUpd() );
        // User-log values are resolved back to Long ids, the reverse of the toCdtDTOUserLog step
        // in toDTO.
        cttDACContraenti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACContraenti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACContraenti.setCountUpd( dto.getCountUpd() );
        // Each reference is resolved by the class passed in, and the cast on the result must match
        // that class.
        cttDACContraenti.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACContraenti.setProg( dto.getProg() );
        cttDACContraenti.setAn1Contraente( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1Contraente(), An1DACAnagrafeUnica.class ) );
        cttDACContraenti.setAn1Delegato( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1Delegato(), An1DACAnagrafeUnica.class ) );
        cttDACContraenti.setContrPFAccesso( (TerDACAccessi) cdtMapper.resolve( dto.getContrPFAccesso(), TerDACAccessi.class ) );
        cttDACContraenti.setContrPFComuneNas( (TerDACComuni) cdtMapper.resolve( dto.getContrPFComuneNas(), TerDACComuni.class ) );
        cttDACContraenti.setContrPFComuneNasGenerico( dto.getContrPFComuneNasGenerico() );
        cttDACContraenti.setContrPGAccesso( (TerDACAccessi) cdtMapper.resolve( dto.getContrPGAccesso(), TerDACAccessi.class ) );
        cttDACContraenti.setDataIniPartecipazione( dto.getDataIniPartecipazione() );
        cttDACContraenti.setDataFinPartecipazione( dto.getDataFinPartecipazione() );
        // Events go back through cttEventiMapper.toDAC, mirroring the read side.
        cttDACContraenti.setEventoIniPartecipazione( cttEventiMapper.toDAC( dto.getEventoIniPartecipazione() ) );
        cttDACContraenti.setEventoFinPartecipazione( cttEventiMapper.toDAC( dto.getEventoFinPartecipazione() ) );
        cttDACContraenti.setFlgRiferimento( dto.getFlgRiferimento() );
        cttDACContraenti.setTipoIns( dto.getTipoIns() );

        // Runs after setCountUpd, so any counter value it writes replaces the plain copy.
        CdtMapper.resolveCountUpd( dto, cttDACContraenti );

        return cttDACContraenti;
    }

    /**
     * Unlike the DTO batches, no loadUserLogCache step comes before this loop. Null elements
     * become null slots.
     */
    public CttDACContraenti[] toDAC(CttDTOContraenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACContraenti[] cttDACContraenti = new CttDACContraenti[dtos.length];
        int i = 0;
        for ( CttDTOContraenti cttDTOContraenti : dtos ) {
            cttDACContraenti[i] = toDAC( cttDTOContraenti );
            i++;
        }

        return cttDACContraenti;
    }

    /**
     * Output order and size match the list, and an empty list gives an empty list.
     */
    public List<CttDACContraenti> toDAC(List<CttDTOContraenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACContraenti> list = new ArrayList<CttDACContraenti>( dtoList.size() );
        for ( CttDTOContraenti cttDTOContraenti : dtoList ) {
            list.add( toDAC( cttDTOContraenti ) );
        }

        return list;
    }

    @Override
    public List<CttDACContraenti> toDACList(CttDTOContraenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACContraenti> list = new ArrayList<CttDACContraenti>( dtos.length );
        for ( CttDTOContraenti cttDTOContraenti : dtos ) {
            list.add( toDAC( cttDTOContraenti ) );
        }

        return list;
    }

    /**
     * List to array. Slot i takes the result for element i.
     */
    @Override
    public CttDACContraenti[] toDACArray(List<CttDTOContraenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACContraenti[] cttDACContraenti = new CttDACContraenti[dtoList.size()];
        int i = 0;
        for ( CttDTOContraenti cttDTOContraenti : dtoList ) {
            cttDACContraenti[i] = toDAC( cttDTOContraenti );
            i++;
        }

        return cttDACContraenti;
    }

    /**
     * Writes the same fields as toDAC into the given dac, skips lookup, and returns that same dac.
     * A null dto returns null and leaves dac unchanged. A non-null dto needs a non-null dac,
     * because its setters are called directly.
     */
    public CttDACContraenti copyFieldsFromDtoToDac(CttDTOContraenti dto, CttDACContraenti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The order matches toDAC: resolveFakeProxy first, then the copies, then resolveCountUpd.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        dac.setProg( dto.getProg() );
        dac.setAn1Contraente( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1Contraente(), An1DACAnagrafeUnica.class ) );
        dac.setAn1Delegato( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1Delegato(), An1DACAnagrafeUnica.class ) );
        dac.setContrPFAccesso( (TerDACAccessi) cdtMapper.resolve( dto.getContrPFAccesso(), TerDACAccessi.class ) );
        dac.setContrPFComuneNas( (TerDACComuni) cdtMapper.resolve( dto.getContrPFComuneNas(), TerDACComuni.class ) );
        dac.setContrPFComuneNasGenerico( dto.getContrPFComuneNasGenerico() );
        dac.setContrPGAccesso( (TerDACAccessi) cdtMapper.resolve( dto.getContrPGAccesso(), TerDACAccessi.class ) );
        dac.setDataIniPartecipazione( dto.getDataIniPartecipazione() );
        dac.setDataFinPartecipazione( dto.getDataFinPartecipazione() );
        dac.setEventoIniPartecipazione( cttEventiMapper.toDAC( dto.getEventoIniPartecipazione() ) );
        dac.setEventoFinPartecipazione( cttEventiMapper.toDAC( dto.getEventoFinPartecipazione() ) );
        dac.setFlgRiferimento( dto.getFlgRiferimento() );
        dac.setTipoIns( dto.getTipoIns() );

        // The last step, after the countUpd copy, so whatever it writes wins.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
