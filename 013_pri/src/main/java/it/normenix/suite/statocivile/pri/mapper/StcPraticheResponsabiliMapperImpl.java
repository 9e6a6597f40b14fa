/*
 * Converts StcDACPraticheResponsabili objects to StcDTOPraticheResponsabili and back, singly or in
 * arrays and lists. This entity carries two relations, Registro and Utente, and no plain data
 * fields beyond the audit columns. Both relations leave as key-only CdtDTOPkLite values and come
 * back through cdtMapper.resolve as StcDACRegistri and UtrDACUtentiruoli. The collection methods
 * only size the output, prepare the batch when going to DTO, and loop over the single-object
 * methods, so per-field behaviour is defined in toDTO, toDAC and copyFieldsFromDtoToDac. The two
 * helper mappers in the fields are the only state this class holds.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.pratiche.StcDTOPraticheResponsabili;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.pratiche.dacs.StcDACPraticheResponsabili;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACPraticheResponsabili and StcDTOPraticheResponsabili. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcPraticheResponsabiliMapperImpl extends StcPraticheResponsabiliMapper {

    /**
     * Obtained from MapStruct's Mappers factory at construction instead of being injected, so the
     * helpers are available even when this mapper is instantiated directly with new.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOPraticheResponsabili toDTO(StcDACPraticheResponsabili dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOPraticheResponsabili stcDTOPraticheResponsabili = new StcDTOPraticheResponsabili();
        // resolveProxy receives the empty target and the source; a non-null answer is returned
        // unchanged and skips every setter below, so a field added later in this method never
        // reaches that path.
        StcDTOPraticheResponsabili target = cdtMapper.resolveProxy( stcDTOPraticheResponsabili , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOPraticheResponsabili.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOPraticheResponsabili.setCRUD( dac.getCRUD() );
        stcDTOPraticheResponsabili.setPkid( dac.getPkid() );
        stcDTOPraticheResponsabili.setDataIns( dac.getDataIns() );
        // Insert and update user ids both go through toCdtDTOUserLog on the cdtMapper instance,
        // which the collection methods prime with loadUserLogCache first.
        stcDTOPraticheResponsabili.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOPraticheResponsabili.setDataUpd( dac.getDataUpd() );
        stcDTOPraticheResponsabili.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOPraticheResponsabili.setCountUpd( dac.getCountUpd() );
        // Both relations use the static toCdtDTOPkLite, so only their key travels in the DTO and
        // the related objects are not mapped in full.
        stcDTOPraticheResponsabili.setRegistro( CdtMapper.toCdtDTOPkLite( dac.getRegistro() ) );
        stcDTOPraticheResponsabili.setUtente( CdtMapper.toCdtDTOPkLite( dac.getUtente() ) );

        return stcDTOPraticheResponsabili;
    }

    @Override
    public StcDTOPraticheResponsabili[] toDTO(StcDACPraticheResponsabili[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOPraticheResponsabili[] stcDTOPraticheResponsabiliTmp = new StcDTOPraticheResponsabili[ dac.length ];
        // Called once with the whole source array and an all-null output array of the same length,
        // before any element reaches toDTO and its toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( stcDTOPraticheResponsabiliTmp , dac );

        // The counter ties output position to input position; for an input of length 2 whose first
        // element is null, the result is [null, dto].
        int i = 0;
        for ( StcDACPraticheResponsabili stcDACPraticheResponsabili : dac ) {
            stcDTOPraticheResponsabiliTmp[ i ] = toDTO( stcDACPraticheResponsabili );
            i++;
        }

        return stcDTOPraticheResponsabiliTmp;
    }

    @Override
    public List<StcDTOPraticheResponsabili> toDTO(List<StcDACPraticheResponsabili> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity only: the list is empty when handed to loadUserLogCache and is filled by add in
        // input order, nulls included.
        List<StcDTOPraticheResponsabili> list = new ArrayList<StcDTOPraticheResponsabili>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACPraticheResponsabili stcDACPraticheResponsabili : dac ) {
            list.add( toDTO( stcDACPraticheResponsabili ) );
        }

        return list;
    }

    @Override
    public List<StcDTOPraticheResponsabili> toDTOList(StcDACPraticheResponsabili[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // An empty array produces an empty list, but loadUserLogCache is still called once with
        // the empty inputs.
        List<StcDTOPraticheResponsabili> list = new ArrayList<StcDTOPraticheResponsabili>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACPraticheResponsabili stcDACPraticheResponsabili : dac ) {
            list.add( toDTO( stcDACPraticheResponsabili ) );
        }

        return list;
    }

    @Override
    public StcDTOPraticheResponsabili[] toDTOArray(List<StcDACPraticheResponsabili> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array length is fixed from dac.size() before the loop fills it, so the list must not
        // change size while this runs.
        StcDTOPraticheResponsabili[] stcDTOPraticheResponsabiliTmp = new StcDTOPraticheResponsabili[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOPraticheResponsabiliTmp , dac );

        int i = 0;
        for ( StcDACPraticheResponsabili stcDACPraticheResponsabili : dac ) {
            stcDTOPraticheResponsabiliTmp[ i ] = toDTO( stcDACPraticheResponsabili );
            i++;
        }

        return stcDTOPraticheResponsabiliTmp;
    }

    @Override
    public StcDACPraticheResponsabili toDAC(StcDTOPraticheResponsabili dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a brand-new DAC; this direction never calls resolveProxy or loadUserLogCache.
        StcDACPraticheResponsabili stcDACPraticheResponsabili = new StcDACPraticheResponsabili();

        stcDACPraticheResponsabili.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACPraticheResponsabili.setPkid( dto.getPkid() );
        stcDACPraticheResponsabili.setCRUD( dto.getCRUD() );
        stcDACPraticheResponsabili.setDataIns( dto.getDataIns() );
        stcDACPraticheResponsabili.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class turns the CdtDTOUserLog values back into the plain ids stored on
        // the DAC.
        stcDACPraticheResponsabili.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACPraticheResponsabili.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACPraticheResponsabili.setCountUpd( dto.getCountUpd() );
        // Each relation is resolved against its own DAC class: Registro against StcDACRegistri,
        // Utente against UtrDACUtentiruoli.
        stcDACPraticheResponsabili.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );
        stcDACPraticheResponsabili.setUtente( cdtMapper.resolve( dto.getUtente(), UtrDACUtentiruoli.class ) );

        return stcDACPraticheResponsabili;
    }

    @Override
    public StcDACPraticheResponsabili[] toDAC(StcDTOPraticheResponsabili[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No batch preparation on this side; each element, null or not, goes to toDAC and lands in
        // the slot with the same index.
        StcDACPraticheResponsabili[] stcDACPraticheResponsabiliTmp = new StcDACPraticheResponsabili[ dto.length ];

        int i = 0;
        for ( StcDTOPraticheResponsabili stcDTOPraticheResponsabili : dto ) {
            stcDACPraticheResponsabiliTmp[ i ] = toDAC( stcDTOPraticheResponsabili );
            i++;
        }

        return stcDACPraticheResponsabiliTmp;
    }

    @Override
    public List<StcDACPraticheResponsabili> toDAC(List<StcDTOPraticheResponsabili> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The result has exactly dto.size() entries, with a null entry for each null input
        // element.
        List<StcDACPraticheResponsabili> list = new ArrayList<StcDACPraticheResponsabili>( dto.size() );
        for ( StcDTOPraticheResponsabili stcDTOPraticheResponsabili : dto ) {
            list.add( toDAC( stcDTOPraticheResponsabili ) );
        }

        return list;
    }

    @Override
    public List<StcDACPraticheResponsabili> toDACList(StcDTOPraticheResponsabili[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // An array of length zero gives an empty list without calling toDAC.
        List<StcDACPraticheResponsabili> list = new ArrayList<StcDACPraticheResponsabili>( dto.length );
        for ( StcDTOPraticheResponsabili stcDTOPraticheResponsabili : dto ) {
            list.add( toDAC( stcDTOPraticheResponsabili ) );
        }

        return list;
    }

    @Override
    public StcDACPraticheResponsabili[] toDACArray(List<StcDTOPraticheResponsabili> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is sized once from dto.size(), and the counter fills it in list iteration
        // order.
        StcDACPraticheResponsabili[] stcDACPraticheResponsabiliTmp = new StcDACPraticheResponsabili[ dto.size() ];

        int i = 0;
        for ( StcDTOPraticheResponsabili stcDTOPraticheResponsabili : dto ) {
            stcDACPraticheResponsabiliTmp[ i ] = toDAC( stcDTOPraticheResponsabili );
            i++;
        }

        return stcDACPraticheResponsabiliTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACPraticheResponsabili copyFieldsFromDtoToDac(StcDTOPraticheResponsabili dto , StcDACPraticheResponsabili dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is non-null, since this first setter already
        // dereferences it; the messages container is replaced rather than merged.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // The same fields as toDAC are overwritten, pkid and CRUD included, so after this call the
        // object passed in matches the dto's identity.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Both relations are replaced by the resolved objects, discarding whatever dac held
        // before.
        dac.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );
        dac.setUtente( cdtMapper.resolve( dto.getUtente(), UtrDACUtentiruoli.class ) );

        // The caller's own instance is returned, updated in place.
        return dac;
    }
}
