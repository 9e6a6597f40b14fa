/*
 * Converts StcDACRegistri objects to StcDTORegistri and back, singly or in arrays and lists. Apart
 * from the audit columns, every field is a plain value copied unchanged. The only conversions are
 * for the messages container and for the two audit user ids, which leave as CdtDTOUserLog values
 * and return as Long through cdtMapper.resolve. The collection methods delegate each element to
 * the single-object methods; the DAC-to-DTO ones first pass the whole batch to loadUserLogCache.
 * The two helper mappers in the fields are the only shared state.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.configurazione.StcDTORegistri;
import it.saga.pubblici.statocivile.StcDACRegistri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACRegistri and StcDTORegistri. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcRegistriMapperImpl extends StcRegistriMapper {

    /**
     * Created through MapStruct's Mappers factory when this object is built, so the helpers exist
     * without any container wiring.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTORegistri toDTO(StcDACRegistri dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTORegistri stcDTORegistri = new StcDTORegistri();
        // When resolveProxy returns non-null, that object is the result and none of the setters
        // below run on it; otherwise the fresh DTO is filled field by field.
        StcDTORegistri target = cdtMapper.resolveProxy( stcDTORegistri , dac );
        if ( target != null ) {
            return target;
        }

        stcDTORegistri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTORegistri.setCRUD( dac.getCRUD() );
        stcDTORegistri.setPkid( dac.getPkid() );
        stcDTORegistri.setDataIns( dac.getDataIns() );
        // toCdtDTOUserLog is an instance call on cdtMapper; in the batch paths it runs only after
        // loadUserLogCache has received the full input.
        stcDTORegistri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTORegistri.setDataUpd( dac.getDataUpd() );
        stcDTORegistri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTORegistri.setCountUpd( dac.getCountUpd() );
        // The remaining fields, from codice to flgInterno, are copied as they are with no
        // conversion in either direction.
        stcDTORegistri.setCodice( dac.getCodice() );
        stcDTORegistri.setDes( dac.getDes() );
        stcDTORegistri.setCodMnemo( dac.getCodMnemo() );
        stcDTORegistri.setFlgCessato( dac.getFlgCessato() );
        stcDTORegistri.setFlgInterno( dac.getFlgInterno() );

        return stcDTORegistri;
    }

    @Override
    public StcDTORegistri[] toDTO(StcDACRegistri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTORegistri[] stcDTORegistriTmp = new StcDTORegistri[ dac.length ];
        // Runs once, before the loop, with the source array and an output array that is still all
        // null.
        cdtMapper.loadUserLogCache( stcDTORegistriTmp , dac );

        // i pairs input and output by position; a null input element yields a null output slot in
        // the same place.
        int i = 0;
        for ( StcDACRegistri stcDACRegistri : dac ) {
            stcDTORegistriTmp[ i ] = toDTO( stcDACRegistri );
            i++;
        }

        return stcDTORegistriTmp;
    }

    @Override
    public List<StcDTORegistri> toDTO(List<StcDACRegistri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list starts empty, because the size is only a capacity hint; it receives one entry
        // per input element, in input order.
        List<StcDTORegistri> list = new ArrayList<StcDTORegistri>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACRegistri stcDACRegistri : dac ) {
            list.add( toDTO( stcDACRegistri ) );
        }

        return list;
    }

    @Override
    public List<StcDTORegistri> toDTOList(StcDACRegistri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Even for an empty array, loadUserLogCache is called once, and the result is an empty
        // list.
        List<StcDTORegistri> list = new ArrayList<StcDTORegistri>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACRegistri stcDACRegistri : dac ) {
            list.add( toDTO( stcDACRegistri ) );
        }

        return list;
    }

    @Override
    public StcDTORegistri[] toDTOArray(List<StcDACRegistri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size() before the loop fills it in iteration order.
        StcDTORegistri[] stcDTORegistriTmp = new StcDTORegistri[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTORegistriTmp , dac );

        int i = 0;
        for ( StcDACRegistri stcDACRegistri : dac ) {
            stcDTORegistriTmp[ i ] = toDTO( stcDACRegistri );
            i++;
        }

        return stcDTORegistriTmp;
    }

    @Override
    public StcDACRegistri toDAC(StcDTORegistri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is built on every call, without resolveProxy or any cache.
        StcDACRegistri stcDACRegistri = new StcDACRegistri();

        stcDACRegistri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACRegistri.setPkid( dto.getPkid() );
        stcDACRegistri.setCRUD( dto.getCRUD() );
        stcDACRegistri.setDataIns( dto.getDataIns() );
        stcDACRegistri.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class maps the CdtDTOUserLog values back to the plain ids stored on
        // the DAC.
        stcDACRegistri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACRegistri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACRegistri.setCountUpd( dto.getCountUpd() );
        stcDACRegistri.setCodice( dto.getCodice() );
        stcDACRegistri.setDes( dto.getDes() );
        stcDACRegistri.setCodMnemo( dto.getCodMnemo() );
        stcDACRegistri.setFlgCessato( dto.getFlgCessato() );
        stcDACRegistri.setFlgInterno( dto.getFlgInterno() );

        return stcDACRegistri;
    }

    @Override
    public StcDACRegistri[] toDAC(StcDTORegistri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO direction, the DAC collection methods do no batch preparation and pass
        // each element straight to toDAC.
        StcDACRegistri[] stcDACRegistriTmp = new StcDACRegistri[ dto.length ];

        int i = 0;
        for ( StcDTORegistri stcDTORegistri : dto ) {
            stcDACRegistriTmp[ i ] = toDAC( stcDTORegistri );
            i++;
        }

        return stcDACRegistriTmp;
    }

    @Override
    public List<StcDACRegistri> toDAC(List<StcDTORegistri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The result has exactly dto.size() entries, with null entries kept for null input
        // elements.
        List<StcDACRegistri> list = new ArrayList<StcDACRegistri>( dto.size() );
        for ( StcDTORegistri stcDTORegistri : dto ) {
            list.add( toDAC( stcDTORegistri ) );
        }

        return list;
    }

    @Override
    public List<StcDACRegistri> toDACList(StcDTORegistri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACRegistri> list = new ArrayList<StcDACRegistri>( dto.length );
        for ( StcDTORegistri stcDTORegistri : dto ) {
            list.add( toDAC( stcDTORegistri ) );
        }

        return list;
    }

    @Override
    public StcDACRegistri[] toDACArray(List<StcDTORegistri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The fixed-length array depends on dto.size() matching the number of elements the loop
        // visits.
        StcDACRegistri[] stcDACRegistriTmp = new StcDACRegistri[ dto.size() ];

        int i = 0;
        for ( StcDTORegistri stcDTORegistri : dto ) {
            stcDACRegistriTmp[ i ] = toDAC( stcDTORegistri );
            i++;
        }

        return stcDACRegistriTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACRegistri copyFieldsFromDtoToDac(StcDTORegistri dto , StcDACRegistri dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is non-null, because this setter dereferences it; the
        // messages container is replaced, not merged.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // Every field toDAC sets is overwritten here, pkid and CRUD included, so the object passed
        // in takes on the dto's identity.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setDes( dto.getDes() );
        dac.setCodMnemo( dto.getCodMnemo() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setFlgInterno( dto.getFlgInterno() );

        // The same instance the caller passed in is returned after being updated in place.
        return dac;
    }
}
