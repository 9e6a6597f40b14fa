/*
 * Converts user-and-role records between the backend DAC form and the client DTO form, one record
 * at a time or as arrays and lists. The single-record toDTO and toDAC do all the field copying,
 * and every array or list method allocates a result of the input's size and fills it by calling
 * them element by element, in input order. In the DTO direction, cdtMapper may first replace the
 * new DTO through resolveProxy, and it turns the insert and update user ids into CdtDTOUserLog
 * objects; the collection toDTO variants call its loadUserLogCache before the loop. In the DAC
 * direction those user references are resolved back to Long ids, and no cache or proxy step is
 * involved.
 */
package it.normenix.suite.servizidemografici.pri.mapper.lib;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.dto.lib.UtrDTOUtentiruoli;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between UtrDACUtentiruoli and UtrDTOUtentiruoli. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class UtrUtentiruoliMapperImpl extends UtrUtentiruoliMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when the instance is built and are shared
     * by every method: cdtMapper for proxies, the user-log cache and user references,
     * msgMessagesMapper for the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public UtrDTOUtentiruoli toDTO(UtrDACUtentiruoli dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        UtrDTOUtentiruoli utrDTOUtentiruoli = new UtrDTOUtentiruoli();
        // When resolveProxy answers with a non-null DTO, that object is returned instead of the
        // one built here and none of the field copies below run, so its contents are whatever
        // cdtMapper put there.
        UtrDTOUtentiruoli target = cdtMapper.resolveProxy( utrDTOUtentiruoli , dac );
        if ( target != null ) {
            return target;
        }

        utrDTOUtentiruoli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        utrDTOUtentiruoli.setCRUD( dac.getCRUD() );
        utrDTOUtentiruoli.setPkid( dac.getPkid() );
        utrDTOUtentiruoli.setDataIns( dac.getDataIns() );
        // Only the insert and update user ids are converted, through cdtMapper.toCdtDTOUserLog;
        // every other field is passed across unchanged, null included.
        utrDTOUtentiruoli.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        utrDTOUtentiruoli.setDataUpd( dac.getDataUpd() );
        utrDTOUtentiruoli.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        utrDTOUtentiruoli.setCountUpd( dac.getCountUpd() );
        utrDTOUtentiruoli.setCodice( dac.getCodice() );
        utrDTOUtentiruoli.setDescrizione( dac.getDescrizione() );
        utrDTOUtentiruoli.setEmail( dac.getEmail() );

        return utrDTOUtentiruoli;
    }

    @Override
    public UtrDTOUtentiruoli[] toDTO(UtrDACUtentiruoli[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        UtrDTOUtentiruoli[] utrDTOUtentiruoliTmp = new UtrDTOUtentiruoli[ dac.length ];
        // The cache is loaded with the still-empty target and the whole source before any element
        // is converted, so whatever it prepares for the batch is already in place when each toDTO
        // call maps its user ids.
        cdtMapper.loadUserLogCache( utrDTOUtentiruoliTmp , dac );

        // i keeps output index equal to input index, so element 2 of dac lands at index 2 of the
        // result; a null element becomes a null entry, since the single toDTO returns null for it.
        int i = 0;
        for ( UtrDACUtentiruoli utrDACUtentiruoli : dac ) {
            utrDTOUtentiruoliTmp[ i ] = toDTO( utrDACUtentiruoli );
            i++;
        }

        return utrDTOUtentiruoliTmp;
    }

    @Override
    public List<UtrDTOUtentiruoli> toDTO(List<UtrDACUtentiruoli> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity is only a size hint: the list is filled by add, so the result has exactly
        // dac.size() entries in the source's iteration order.
        List<UtrDTOUtentiruoli> list = new ArrayList<UtrDTOUtentiruoli>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( UtrDACUtentiruoli utrDACUtentiruoli : dac ) {
            list.add( toDTO( utrDACUtentiruoli ) );
        }

        return list;
    }

    @Override
    public List<UtrDTOUtentiruoli> toDTOList(UtrDACUtentiruoli[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<UtrDTOUtentiruoli> list = new ArrayList<UtrDTOUtentiruoli>( dac.length );
        // Same ordering as the array variants: the cache is loaded over the whole source before
        // the first element is converted.
        cdtMapper.loadUserLogCache( list , dac );

        for ( UtrDACUtentiruoli utrDACUtentiruoli : dac ) {
            list.add( toDTO( utrDACUtentiruoli ) );
        }

        return list;
    }

    @Override
    public UtrDTOUtentiruoli[] toDTOArray(List<UtrDACUtentiruoli> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        UtrDTOUtentiruoli[] utrDTOUtentiruoliTmp = new UtrDTOUtentiruoli[ dac.size() ];
        cdtMapper.loadUserLogCache( utrDTOUtentiruoliTmp , dac );

        int i = 0;
        for ( UtrDACUtentiruoli utrDACUtentiruoli : dac ) {
            utrDTOUtentiruoliTmp[ i ] = toDTO( utrDACUtentiruoli );
            i++;
        }

        return utrDTOUtentiruoliTmp;
    }

    @Override
    public UtrDACUtentiruoli toDAC(UtrDTOUtentiruoli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        UtrDACUtentiruoli utrDACUtentiruoli = new UtrDACUtentiruoli();

        utrDACUtentiruoli.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        utrDACUtentiruoli.setPkid( dto.getPkid() );
        utrDACUtentiruoli.setCRUD( dto.getCRUD() );
        utrDACUtentiruoli.setDataIns( dto.getDataIns() );
        utrDACUtentiruoli.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve with Long.class turns a user reference back into its id; CoreRulesTest
        // shows a CdtDTOUserLog with pkid 7 giving 7 and a null reference giving null.
        utrDACUtentiruoli.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        utrDACUtentiruoli.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        utrDACUtentiruoli.setCountUpd( dto.getCountUpd() );
        utrDACUtentiruoli.setCodice( dto.getCodice() );
        utrDACUtentiruoli.setDescrizione( dto.getDescrizione() );
        utrDACUtentiruoli.setEmail( dto.getEmail() );

        return utrDACUtentiruoli;
    }

    @Override
    public UtrDACUtentiruoli[] toDAC(UtrDTOUtentiruoli[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO direction, the DAC collection methods load no cache and resolve no proxy;
        // each element goes straight through toDAC.
        UtrDACUtentiruoli[] utrDACUtentiruoliTmp = new UtrDACUtentiruoli[ dto.length ];

        int i = 0;
        for ( UtrDTOUtentiruoli utrDTOUtentiruoli : dto ) {
            utrDACUtentiruoliTmp[ i ] = toDAC( utrDTOUtentiruoli );
            i++;
        }

        return utrDACUtentiruoliTmp;
    }

    @Override
    public List<UtrDACUtentiruoli> toDAC(List<UtrDTOUtentiruoli> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<UtrDACUtentiruoli> list = new ArrayList<UtrDACUtentiruoli>( dto.size() );
        for ( UtrDTOUtentiruoli utrDTOUtentiruoli : dto ) {
            list.add( toDAC( utrDTOUtentiruoli ) );
        }

        return list;
    }

    @Override
    public List<UtrDACUtentiruoli> toDACList(UtrDTOUtentiruoli[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<UtrDACUtentiruoli> list = new ArrayList<UtrDACUtentiruoli>( dto.length );
        for ( UtrDTOUtentiruoli utrDTOUtentiruoli : dto ) {
            list.add( toDAC( utrDTOUtentiruoli ) );
        }

        return list;
    }

    @Override
    public UtrDACUtentiruoli[] toDACArray(List<UtrDTOUtentiruoli> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        UtrDACUtentiruoli[] utrDACUtentiruoliTmp = new UtrDACUtentiruoli[ dto.size() ];

        int i = 0;
        for ( UtrDTOUtentiruoli utrDTOUtentiruoli : dto ) {
            utrDACUtentiruoliTmp[ i ] = toDAC( utrDTOUtentiruoli );
            i++;
        }

        return utrDACUtentiruoliTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public UtrDACUtentiruoli copyFieldsFromDtoToDac(UtrDTOUtentiruoli dto , UtrDACUtentiruoli dac) throws WebException {
        // dac is not checked here, so the caller must pass a non-null dac whenever dto is
        // non-null, or the first setter below throws NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Each of these eleven fields is overwritten from the DTO, even when the DTO's value is
        // null.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setEmail( dto.getEmail() );

        return dac;
    }
}
