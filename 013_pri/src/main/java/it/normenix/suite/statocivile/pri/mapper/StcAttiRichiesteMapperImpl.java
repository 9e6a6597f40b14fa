/*
 * Converts StcDACAttiRichieste request records to StcDTOAttiRichieste DTOs and back, one at a
 * time, as arrays and as lists, and can also write a DTO onto an existing DAC. Each collection
 * method hands every element to the single-object toDTO or toDAC. The DTO direction first tries
 * cdtMapper.resolveProxy, and its collection forms call cdtMapper.loadUserLogCache once
 * beforehand. Besides copying fields, toDTO fills two description fields from the town where the
 * request was made. The DAC direction uses only that town's reference and never reads those two
 * fields back.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiRichieste;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiRichieste and StcDTOAttiRichieste. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiRichiesteMapperImpl extends StcAttiRichiesteMapper {

    /**
     * Helper mappers are held by each instance and shared by all methods: cdtMapper for proxies,
     * user logs, references and the cache, and msgMessagesMapper for the message container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Copies the audit fields, the act and town references, the verification state and the two
     * text fields, then adds the town's description and province code when a town is present.
     */
    @Override
    public StcDTOAttiRichieste toDTO(StcDACAttiRichieste dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiRichieste stcDTOAttiRichieste = new StcDTOAttiRichieste();
        // The new, empty DTO is offered to resolveProxy with the source. A non-null answer is
        // returned as it is, so neither the field copy nor the town-description step below runs.
        StcDTOAttiRichieste target = cdtMapper.resolveProxy( stcDTOAttiRichieste , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiRichieste.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiRichieste.setCRUD( dac.getCRUD() );
        stcDTOAttiRichieste.setPkid( dac.getPkid() );
        stcDTOAttiRichieste.setDataIns( dac.getDataIns() );
        stcDTOAttiRichieste.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiRichieste.setDataUpd( dac.getDataUpd() );
        stcDTOAttiRichieste.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiRichieste.setCountUpd( dac.getCountUpd() );
        stcDTOAttiRichieste.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // The town becomes a key-only CdtDTOPkLite through the static helper. Its name and
        // province code are copied separately below because this reference carries no description
        // of its own.
        stcDTOAttiRichieste.setComuneCostituzione( CdtMapper.toCdtDTOPkLite( dac.getComuneCostituzione() ) );
        stcDTOAttiRichieste.setCompletamentoVerifiche( dac.getCompletamentoVerifiche() );
        stcDTOAttiRichieste.setEdtMotiviAddotti( dac.getEdtMotiviAddotti() );
        stcDTOAttiRichieste.setEdtDocumentiEsaminati( dac.getEdtDocumentiEsaminati() );
        // These two fields are set only when the DAC has a town. Without one they keep whatever
        // the new DTO starts with, and no null dereference happens.
        if ( dac.getComuneCostituzione() != null ) {
            stcDTOAttiRichieste.setDesComuneCostituzione( dac.getComuneCostituzione().getDes() );
            stcDTOAttiRichieste.setSigProvComuneCostituzione( dac.getComuneCostituzione().getSiglaProvincia() );
        }

        return stcDTOAttiRichieste;
    }

    /**
     * Keeps length and order and puts null in the slot of a null element. Example: {r1, null}
     * gives a two-slot array whose second slot is null. An empty array gives an empty array.
     */
    @Override
    public StcDTOAttiRichieste[] toDTO(StcDACAttiRichieste[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiRichieste[] stcDTOAttiRichiesteTmp = new StcDTOAttiRichieste[ dac.length ];
        // Called once, with the empty result and the whole input, before any element is converted.
        // Its work therefore comes before the per-element toCdtDTOUserLog calls. The toDAC
        // collection forms have no such step.
        cdtMapper.loadUserLogCache( stcDTOAttiRichiesteTmp , dac );

        int i = 0;
        for ( StcDACAttiRichieste stcDACAttiRichieste : dac ) {
            stcDTOAttiRichiesteTmp[ i ] = toDTO( stcDACAttiRichieste );
            i++;
        }

        return stcDTOAttiRichiesteTmp;
    }

    /**
     * List form of the above: the ArrayList is presized to the input size and gets one entry per
     * element, with null for each null element.
     */
    @Override
    public List<StcDTOAttiRichieste> toDTO(List<StcDACAttiRichieste> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiRichieste> list = new ArrayList<StcDTOAttiRichieste>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiRichieste stcDACAttiRichieste : dac ) {
            list.add( toDTO( stcDACAttiRichieste ) );
        }

        return list;
    }

    /**
     * Array in, list out; it follows the same cache-then-loop order as the other DTO collection
     * forms.
     */
    @Override
    public List<StcDTOAttiRichieste> toDTOList(StcDACAttiRichieste[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiRichieste> list = new ArrayList<StcDTOAttiRichieste>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiRichieste stcDACAttiRichieste : dac ) {
            list.add( toDTO( stcDACAttiRichieste ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dac.size() and filled in iteration order.
     */
    @Override
    public StcDTOAttiRichieste[] toDTOArray(List<StcDACAttiRichieste> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiRichieste[] stcDTOAttiRichiesteTmp = new StcDTOAttiRichieste[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiRichiesteTmp , dac );

        int i = 0;
        for ( StcDACAttiRichieste stcDACAttiRichieste : dac ) {
            stcDTOAttiRichiesteTmp[ i ] = toDTO( stcDACAttiRichieste );
            i++;
        }

        return stcDTOAttiRichiesteTmp;
    }

    /**
     * Builds a new DAC with no proxy check. The act is resolved to StcDACAttiTestata, the town to
     * TerDACComuni and the user IDs to Long through cdtMapper.resolve.
     */
    @Override
    public StcDACAttiRichieste toDAC(StcDTOAttiRichieste dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiRichieste stcDACAttiRichieste = new StcDACAttiRichieste();

        stcDACAttiRichieste.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiRichieste.setPkid( dto.getPkid() );
        stcDACAttiRichieste.setCRUD( dto.getCRUD() );
        stcDACAttiRichieste.setDataIns( dto.getDataIns() );
        stcDACAttiRichieste.setDataUpd( dto.getDataUpd() );
        stcDACAttiRichieste.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiRichieste.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiRichieste.setCountUpd( dto.getCountUpd() );
        stcDACAttiRichieste.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        // Only the town reference is read here. desComuneCostituzione and
        // sigProvComuneCostituzione on the DTO are not used in this direction, so changing them on
        // the DTO has no effect on the DAC.
        stcDACAttiRichieste.setComuneCostituzione( cdtMapper.resolve( dto.getComuneCostituzione(), TerDACComuni.class ) );
        stcDACAttiRichieste.setCompletamentoVerifiche( dto.getCompletamentoVerifiche() );
        stcDACAttiRichieste.setEdtMotiviAddotti( dto.getEdtMotiviAddotti() );
        stcDACAttiRichieste.setEdtDocumentiEsaminati( dto.getEdtDocumentiEsaminati() );

        return stcDACAttiRichieste;
    }

    /**
     * The toDAC collection forms keep size and order and map each null element to null. No cache
     * is prepared in this direction.
     */
    @Override
    public StcDACAttiRichieste[] toDAC(StcDTOAttiRichieste[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiRichieste[] stcDACAttiRichiesteTmp = new StcDACAttiRichieste[ dto.length ];

        int i = 0;
        for ( StcDTOAttiRichieste stcDTOAttiRichieste : dto ) {
            stcDACAttiRichiesteTmp[ i ] = toDAC( stcDTOAttiRichieste );
            i++;
        }

        return stcDACAttiRichiesteTmp;
    }

    /**
     * Presized list form; it returns one DAC per DTO in input order.
     */
    @Override
    public List<StcDACAttiRichieste> toDAC(List<StcDTOAttiRichieste> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiRichieste> list = new ArrayList<StcDACAttiRichieste>( dto.size() );
        for ( StcDTOAttiRichieste stcDTOAttiRichieste : dto ) {
            list.add( toDAC( stcDTOAttiRichieste ) );
        }

        return list;
    }

    /**
     * Array in, list out, built element by element through toDAC.
     */
    @Override
    public List<StcDACAttiRichieste> toDACList(StcDTOAttiRichieste[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiRichieste> list = new ArrayList<StcDACAttiRichieste>( dto.length );
        for ( StcDTOAttiRichieste stcDTOAttiRichieste : dto ) {
            list.add( toDAC( stcDTOAttiRichieste ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dto.size() and filled in iteration order.
     */
    @Override
    public StcDACAttiRichieste[] toDACArray(List<StcDTOAttiRichieste> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiRichieste[] stcDACAttiRichiesteTmp = new StcDACAttiRichieste[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiRichieste stcDTOAttiRichieste : dto ) {
            stcDACAttiRichiesteTmp[ i ] = toDAC( stcDTOAttiRichieste );
            i++;
        }

        return stcDACAttiRichiesteTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiRichieste copyFieldsFromDtoToDac(StcDTOAttiRichieste dto , StcDACAttiRichieste dac) throws WebException {
        // dac must be non-null whenever dto is non-null, because the first setter dereferences it.
        // Every field toDAC sets is overwritten here, pkid, CRUD and countUpd included.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        // The town is resolved from its reference exactly as in toDAC. The DTO's description and
        // province-code fields are ignored here as well.
        dac.setComuneCostituzione( cdtMapper.resolve( dto.getComuneCostituzione(), TerDACComuni.class ) );
        dac.setCompletamentoVerifiche( dto.getCompletamentoVerifiche() );
        dac.setEdtMotiviAddotti( dto.getEdtMotiviAddotti() );
        dac.setEdtDocumentiEsaminati( dto.getEdtDocumentiEsaminati() );

        return dac;
    }
}
