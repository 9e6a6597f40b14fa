/*
 * Converts reservation-type records between the ProDACTipiRiservatezza and ProDTOTipiRiservatezza
 * forms, both one at a time and in arrays and lists. Every batch method delegates each element to
 * the single-object toDAC or toDTO, so all field-level rules live in those two methods. On the DTO
 * side, the batch forms first call loadUserLogCache on the empty target and the whole source. The
 * single toDTO first tries resolveProxy, and it converts the insert and update user fields with
 * toCdtDTOUserLog. On the DAC side, cdtMapper.resolve turns those user fields back into Long
 * values, and copyFieldsFromDtoToDac writes into an existing DAC instead of creating one.
 */
package it.normenix.suite.protocollo.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.protocollo.pri.dto.ProDTOTipiRiservatezza;
import it.saga.pubblici.protocollo.ProDACTipiRiservatezza;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Mapper between ProDACTipiRiservatezza and ProDTOTipiRiservatezza (made once with the MapStruct processor). A null
 * input gives a null output.
 */
public class ProTipiRiservatezzaMapperImpl extends ProTipiRiservatezzaMapper {

    /**
     * Obtained once per mapper instance from the MapStruct factory and reused by every conversion.
     * It supplies resolveProxy, toCdtDTOUserLog, loadUserLogCache and resolve.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer when building DTOs and
     * toMsgDacContainer when building DACs or copying into one.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO from one DAC. When resolveProxy answers null, each remaining value is copied
     * here one by one. Most values pass through unchanged; only the messages and the two user
     * fields go through a helper mapper.
     */
    @Override
    public ProDTOTipiRiservatezza toDTO(ProDACTipiRiservatezza dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ProDTOTipiRiservatezza proDTOTipiRiservatezza = new ProDTOTipiRiservatezza();
        // A non-null result from resolveProxy is returned directly, without the field copies below.
        ProDTOTipiRiservatezza target = cdtMapper.resolveProxy( proDTOTipiRiservatezza , dac );
        if ( target != null ) {
            return target;
        }

        proDTOTipiRiservatezza.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        proDTOTipiRiservatezza.setCRUD( dac.getCRUD() );
        proDTOTipiRiservatezza.setPkid( dac.getPkid() );
        proDTOTipiRiservatezza.setDataIns( dac.getDataIns() );
        // The insert and update user fields change type on the way to the DTO, since each DAC
        // value is wrapped by toCdtDTOUserLog. The dates and countUpd next to them are copied as
        // they are.
        proDTOTipiRiservatezza.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        proDTOTipiRiservatezza.setDataUpd( dac.getDataUpd() );
        proDTOTipiRiservatezza.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        proDTOTipiRiservatezza.setCountUpd( dac.getCountUpd() );
        proDTOTipiRiservatezza.setIdAoo( dac.getIdAoo() );
        proDTOTipiRiservatezza.setLivello( dac.getLivello() );
        proDTOTipiRiservatezza.setFlgMittdest( dac.getFlgMittdest() );
        proDTOTipiRiservatezza.setFlgMittdestCitta( dac.getFlgMittdestCitta() );
        proDTOTipiRiservatezza.setFlgAltriMittdest( dac.getFlgAltriMittdest() );
        proDTOTipiRiservatezza.setFlgOggetto( dac.getFlgOggetto() );
        proDTOTipiRiservatezza.setFlgAllegati( dac.getFlgAllegati() );
        proDTOTipiRiservatezza.setFlgUffDest( dac.getFlgUffDest() );
        proDTOTipiRiservatezza.setFlgDifferito( dac.getFlgDifferito() );
        proDTOTipiRiservatezza.setFlgCessato( dac.getFlgCessato() );
        proDTOTipiRiservatezza.setNote( dac.getNote() );
        proDTOTipiRiservatezza.setIdAcl( dac.getIdAcl() );

        return proDTOTipiRiservatezza;
    }

    /**
     * Keeps length and order, because the counter i advances once per element, so source index n
     * always lands at target index n. A null element gives a null slot, since the single toDTO
     * returns null for it. For example, a source of three items with the middle one null yields
     * DTO, null, DTO.
     */
    @Override
    public ProDTOTipiRiservatezza[] toDTO(ProDACTipiRiservatezza[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ProDTOTipiRiservatezza[] proDTOTipiRiservatezzaTmp = new ProDTOTipiRiservatezza[dac.length];
        // Runs once per batch, on the still empty target and the full source, so it completes
        // before any element reaches toCdtDTOUserLog in the single toDTO.
        cdtMapper.loadUserLogCache( proDTOTipiRiservatezzaTmp , dac );
        int i = 0;
        for ( ProDACTipiRiservatezza proDACTipiRiservatezza : dac ) {
            proDTOTipiRiservatezzaTmp[i] = toDTO( proDACTipiRiservatezza );
            i++;
        }

        return proDTOTipiRiservatezzaTmp;
    }

    @Override
    public List<ProDTOTipiRiservatezza> toDTO(List<ProDACTipiRiservatezza> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized to the source up front. An empty source gives an empty list, never null; only a
        // null source gives null.
        List<ProDTOTipiRiservatezza> list = new ArrayList<ProDTOTipiRiservatezza>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );
        for ( ProDACTipiRiservatezza proDACTipiRiservatezza : dac ) {
            list.add( toDTO( proDACTipiRiservatezza ) );
        }

        return list;
    }

    /**
     * Array in, list out. It follows the same order as the other DTO batch forms: loadUserLogCache
     * first, then one single toDTO per element.
     */
    @Override
    public List<ProDTOTipiRiservatezza> toDTOList(ProDACTipiRiservatezza[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<ProDTOTipiRiservatezza> list = new ArrayList<ProDTOTipiRiservatezza>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );
        for ( ProDACTipiRiservatezza proDACTipiRiservatezza : dac ) {
            list.add( toDTO( proDACTipiRiservatezza ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dac.size() and filled by position in the list's
     * iteration order.
     */
    @Override
    public ProDTOTipiRiservatezza[] toDTOArray(List<ProDACTipiRiservatezza> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ProDTOTipiRiservatezza[] proDTOTipiRiservatezzaTmp = new ProDTOTipiRiservatezza[dac.size()];
        cdtMapper.loadUserLogCache( proDTOTipiRiservatezzaTmp , dac );
        int i = 0;
        for ( ProDACTipiRiservatezza proDACTipiRiservatezza : dac ) {
            proDTOTipiRiservatezzaTmp[i] = toDTO( proDACTipiRiservatezza );
            i++;
        }

        return proDTOTipiRiservatezzaTmp;
    }

    /**
     * Builds one DAC from one DTO. There is no resolveProxy step in this direction, so the new DAC
     * is always filled from the DTO's own fields.
     */
    @Override
    public ProDACTipiRiservatezza toDAC(ProDTOTipiRiservatezza dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ProDACTipiRiservatezza proDACTipiRiservatezza = new ProDACTipiRiservatezza();

        proDACTipiRiservatezza.setPkid( dto.getPkid() );
        proDACTipiRiservatezza.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        proDACTipiRiservatezza.setCRUD( dto.getCRUD() );
        proDACTipiRiservatezza.setDataIns( dto.getDataIns() );
        // resolve with Long.class turns each user-log value held by the DTO back into the Long the
        // DAC stores. The dates and countUpd are copied unchanged.
        proDACTipiRiservatezza.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        proDACTipiRiservatezza.setDataUpd( dto.getDataUpd() );
        proDACTipiRiservatezza.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        proDACTipiRiservatezza.setCountUpd( dto.getCountUpd() );
        proDACTipiRiservatezza.setIdAoo( dto.getIdAoo() );
        proDACTipiRiservatezza.setLivello( dto.getLivello() );
        proDACTipiRiservatezza.setFlgMittdest( dto.getFlgMittdest() );
        proDACTipiRiservatezza.setFlgMittdestCitta( dto.getFlgMittdestCitta() );
        proDACTipiRiservatezza.setFlgAltriMittdest( dto.getFlgAltriMittdest() );
        proDACTipiRiservatezza.setFlgOggetto( dto.getFlgOggetto() );
        proDACTipiRiservatezza.setFlgAllegati( dto.getFlgAllegati() );
        proDACTipiRiservatezza.setFlgUffDest( dto.getFlgUffDest() );
        proDACTipiRiservatezza.setFlgDifferito( dto.getFlgDifferito() );
        proDACTipiRiservatezza.setFlgCessato( dto.getFlgCessato() );
        proDACTipiRiservatezza.setNote( dto.getNote() );
        proDACTipiRiservatezza.setIdAcl( dto.getIdAcl() );

        return proDACTipiRiservatezza;
    }

    /**
     * The DTO-to-DAC batch forms never call loadUserLogCache. They call the single toDAC per
     * element, keeping length, order and null entries in the same way as the DTO-side forms.
     */
    @Override
    public ProDACTipiRiservatezza[] toDAC(ProDTOTipiRiservatezza[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ProDACTipiRiservatezza[] proDACTipiRiservatezzaTmp = new ProDACTipiRiservatezza[dto.length];
        int i = 0;
        for ( ProDTOTipiRiservatezza proDTOTipiRiservatezza : dto ) {
            proDACTipiRiservatezzaTmp[i] = toDAC( proDTOTipiRiservatezza );
            i++;
        }

        return proDACTipiRiservatezzaTmp;
    }

    @Override
    public List<ProDACTipiRiservatezza> toDAC(List<ProDTOTipiRiservatezza> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ProDACTipiRiservatezza> list = new ArrayList<ProDACTipiRiservatezza>( dto.size() );
        for ( ProDTOTipiRiservatezza proDTOTipiRiservatezza : dto ) {
            list.add( toDAC( proDTOTipiRiservatezza ) );
        }

        return list;
    }

    @Override
    public List<ProDACTipiRiservatezza> toDACList(ProDTOTipiRiservatezza[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ProDACTipiRiservatezza> list = new ArrayList<ProDACTipiRiservatezza>( dto.length );
        for ( ProDTOTipiRiservatezza proDTOTipiRiservatezza : dto ) {
            list.add( toDAC( proDTOTipiRiservatezza ) );
        }

        return list;
    }

    @Override
    public ProDACTipiRiservatezza[] toDACArray(List<ProDTOTipiRiservatezza> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ProDACTipiRiservatezza[] proDACTipiRiservatezzaTmp = new ProDACTipiRiservatezza[dto.size()];
        int i = 0;
        for ( ProDTOTipiRiservatezza proDTOTipiRiservatezza : dto ) {
            proDACTipiRiservatezzaTmp[i] = toDAC( proDTOTipiRiservatezza );
            i++;
        }

        return proDACTipiRiservatezzaTmp;
    }

    /**
     * Writes the DTO's values onto an existing DAC and returns that same DAC. A null dto leaves
     * dac untouched and returns it as given, even when dac is null. With a non-null dto, dac must
     * not be null, or the first setter throws NullPointerException.
     */
    @Override
    public ProDACTipiRiservatezza copyFieldsFromDtoToDac(ProDTOTipiRiservatezza dto, ProDACTipiRiservatezza dac) throws WebException {
        if ( dto == null ) {
            return dac;
        }

        dac.setPkid( dto.getPkid() );
        // Every listed field is overwritten, including pkid and CRUD. The messages container is
        // replaced by whatever toMsgDacContainer returns, not merged with the DAC's current
        // messages.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setIdAoo( dto.getIdAoo() );
        dac.setLivello( dto.getLivello() );
        dac.setFlgMittdest( dto.getFlgMittdest() );
        dac.setFlgMittdestCitta( dto.getFlgMittdestCitta() );
        dac.setFlgAltriMittdest( dto.getFlgAltriMittdest() );
        dac.setFlgOggetto( dto.getFlgOggetto() );
        dac.setFlgAllegati( dto.getFlgAllegati() );
        dac.setFlgUffDest( dto.getFlgUffDest() );
        dac.setFlgDifferito( dto.getFlgDifferito() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setNote( dto.getNote() );
        dac.setIdAcl( dto.getIdAcl() );

        return dac;
    }
}
