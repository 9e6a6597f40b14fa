/*
 * Converts between ProDACMezziInvio and ProDTOMezziInvio in both directions, for single objects,
 * arrays and lists. Each collection method passes its elements one by one to the matching
 * single-object method, so the field rules live only in toDTO(ProDACMezziInvio),
 * toDAC(ProDTOMezziInvio) and copyFieldsFromDtoToDac. On the DAC-to-DTO side, the collection
 * methods call cdtMapper.loadUserLogCache before they loop, and each element first goes through
 * cdtMapper.resolveProxy; the DTO-to-DAC side does neither. User ids are converted with
 * toCdtDTOUserLog on the way to the DTO and with resolve(..., Long.class) on the way back.
 */
package it.normenix.suite.protocollo.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.protocollo.pri.dto.ProDTOMezziInvio;
import it.saga.pubblici.protocollo.ProDACMezziInvio;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Mapper between ProDACMezziInvio and ProDTOMezziInvio (made once with the MapStruct processor). A null
 * input gives a null output.
 */
public class ProMezziInvioMapperImpl extends ProMezziInvioMapper {

    /**
     * Obtained once per mapper instance from the MapStruct Mappers factory and shared by every
     * method here, for the user-log fields, proxy resolution and batch cache loading.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer for DTOs and
     * toMsgDacContainer for DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ProDTOMezziInvio toDTO(ProDACMezziInvio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created empty and passed to resolveProxy with the source before any field is set, so
        // resolveProxy sees a blank target.
        ProDTOMezziInvio proDTOMezziInvio = new ProDTOMezziInvio();
        // A non-null result from resolveProxy is returned directly, without the field copies below.
        ProDTOMezziInvio target = cdtMapper.resolveProxy( proDTOMezziInvio , dac );
        if ( target != null ) {
            return target;
        }

        // Only the messages and the two user-id fields go through a helper mapper; every other
        // field is copied one to one with the same name on both sides.
        proDTOMezziInvio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        proDTOMezziInvio.setCRUD( dac.getCRUD() );
        proDTOMezziInvio.setPkid( dac.getPkid() );
        proDTOMezziInvio.setDataIns( dac.getDataIns() );
        // Insert and update user ids use the same conversion; toDAC resolves them back to Long, so
        // a change to one direction has to be mirrored in the other.
        proDTOMezziInvio.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        proDTOMezziInvio.setDataUpd( dac.getDataUpd() );
        proDTOMezziInvio.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        proDTOMezziInvio.setCountUpd( dac.getCountUpd() );
        proDTOMezziInvio.setDes( dac.getDes() );
        proDTOMezziInvio.setTipoMittdest( dac.getTipoMittdest() );
        proDTOMezziInvio.setNome( dac.getNome() );
        proDTOMezziInvio.setNote( dac.getNote() );
        proDTOMezziInvio.setFlgCessato( dac.getFlgCessato() );
        proDTOMezziInvio.setFlgIndeterminato( dac.getFlgIndeterminato() );
        proDTOMezziInvio.setFlgDocPrincipaleFirmato( dac.getFlgDocPrincipaleFirmato() );
        proDTOMezziInvio.setCostoSpedizione( dac.getCostoSpedizione() );
        proDTOMezziInvio.setTipoSpedizione( dac.getTipoSpedizione() );
        proDTOMezziInvio.setOrdine( dac.getOrdine() );
        proDTOMezziInvio.setCodiceInterno( dac.getCodiceInterno() );
        proDTOMezziInvio.setFlgNumDocObbligatorio( dac.getFlgNumDocObbligatorio() );

        return proDTOMezziInvio;
    }

    @Override
    public ProDTOMezziInvio[] toDTO(ProDACMezziInvio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The result has the same length as the input. Example: for three source elements, indexes
        // 0 to 2 are filled in order, and a null element becomes a null entry because toDTO
        // returns null for it.
        ProDTOMezziInvio[] proDTOMezziInvioTmp = new ProDTOMezziInvio[dac.length];
        // Called once per batch, with the still-empty target and the full source, before any
        // element goes through toDTO, so its work is done ahead of the per-element user-id
        // conversions.
        cdtMapper.loadUserLogCache( proDTOMezziInvioTmp , dac );
        int i = 0;
        for ( ProDACMezziInvio proDACMezziInvio : dac ) {
            proDTOMezziInvioTmp[i] = toDTO( proDACMezziInvio );
            i++;
        }

        return proDTOMezziInvioTmp;
    }

    @Override
    public List<ProDTOMezziInvio> toDTO(List<ProDACMezziInvio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Presized to the source size; elements are appended in source order, and null elements
        // are kept as null entries.
        List<ProDTOMezziInvio> list = new ArrayList<ProDTOMezziInvio>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );
        for ( ProDACMezziInvio proDACMezziInvio : dac ) {
            list.add( toDTO( proDACMezziInvio ) );
        }

        return list;
    }

    @Override
    public List<ProDTOMezziInvio> toDTOList(ProDACMezziInvio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the list overload, but it reads from an array; the cache is loaded before
        // the loop here as well.
        List<ProDTOMezziInvio> list = new ArrayList<ProDTOMezziInvio>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );
        for ( ProDACMezziInvio proDACMezziInvio : dac ) {
            list.add( toDTO( proDACMezziInvio ) );
        }

        return list;
    }

    @Override
    public ProDTOMezziInvio[] toDTOArray(List<ProDACMezziInvio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the array overload, but it reads from a list and uses the index counter to
        // fill the array in iteration order.
        ProDTOMezziInvio[] proDTOMezziInvioTmp = new ProDTOMezziInvio[dac.size()];
        cdtMapper.loadUserLogCache( proDTOMezziInvioTmp , dac );
        int i = 0;
        for ( ProDACMezziInvio proDACMezziInvio : dac ) {
            proDTOMezziInvioTmp[i] = toDTO( proDACMezziInvio );
            i++;
        }

        return proDTOMezziInvioTmp;
    }

    @Override
    public ProDACMezziInvio toDAC(ProDTOMezziInvio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always builds a new DAC; there is no resolveProxy check on this side, so every field
        // below is always set from the DTO.
        ProDACMezziInvio proDACMezziInvio = new ProDACMezziInvio();

        proDACMezziInvio.setPkid( dto.getPkid() );
        proDACMezziInvio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        proDACMezziInvio.setCRUD( dto.getCRUD() );
        proDACMezziInvio.setDataIns( dto.getDataIns() );
        // Turns the DTO user-log value back into a Long id for the DAC.
        proDACMezziInvio.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        proDACMezziInvio.setDataUpd( dto.getDataUpd() );
        proDACMezziInvio.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        proDACMezziInvio.setCountUpd( dto.getCountUpd() );
        proDACMezziInvio.setDes( dto.getDes() );
        proDACMezziInvio.setTipoMittdest( dto.getTipoMittdest() );
        proDACMezziInvio.setNome( dto.getNome() );
        proDACMezziInvio.setNote( dto.getNote() );
        proDACMezziInvio.setFlgCessato( dto.getFlgCessato() );
        proDACMezziInvio.setFlgIndeterminato( dto.getFlgIndeterminato() );
        proDACMezziInvio.setFlgDocPrincipaleFirmato( dto.getFlgDocPrincipaleFirmato() );
        proDACMezziInvio.setCostoSpedizione( dto.getCostoSpedizione() );
        proDACMezziInvio.setTipoSpedizione( dto.getTipoSpedizione() );
        proDACMezziInvio.setOrdine( dto.getOrdine() );
        proDACMezziInvio.setCodiceInterno( dto.getCodiceInterno() );
        proDACMezziInvio.setFlgNumDocObbligatorio( dto.getFlgNumDocObbligatorio() );

        return proDACMezziInvio;
    }

    @Override
    public ProDACMezziInvio[] toDAC(ProDTOMezziInvio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO-direction overloads, no user-log cache is loaded before this loop.
        ProDACMezziInvio[] proDACMezziInvioTmp = new ProDACMezziInvio[dto.length];
        int i = 0;
        for ( ProDTOMezziInvio proDTOMezziInvio : dto ) {
            proDACMezziInvioTmp[i] = toDAC( proDTOMezziInvio );
            i++;
        }

        return proDACMezziInvioTmp;
    }

    @Override
    public List<ProDACMezziInvio> toDAC(List<ProDTOMezziInvio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Presized to the DTO list size; each element becomes a new DAC, or null for a null
        // element.
        List<ProDACMezziInvio> list = new ArrayList<ProDACMezziInvio>( dto.size() );
        for ( ProDTOMezziInvio proDTOMezziInvio : dto ) {
            list.add( toDAC( proDTOMezziInvio ) );
        }

        return list;
    }

    @Override
    public List<ProDACMezziInvio> toDACList(ProDTOMezziInvio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array-to-list variant; it keeps the element order and null entries.
        List<ProDACMezziInvio> list = new ArrayList<ProDACMezziInvio>( dto.length );
        for ( ProDTOMezziInvio proDTOMezziInvio : dto ) {
            list.add( toDAC( proDTOMezziInvio ) );
        }

        return list;
    }

    @Override
    public ProDACMezziInvio[] toDACArray(List<ProDTOMezziInvio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List-to-array variant; the counter places each converted element at its iteration
        // position.
        ProDACMezziInvio[] proDACMezziInvioTmp = new ProDACMezziInvio[dto.size()];
        int i = 0;
        for ( ProDTOMezziInvio proDTOMezziInvio : dto ) {
            proDACMezziInvioTmp[i] = toDAC( proDTOMezziInvio );
            i++;
        }

        return proDACMezziInvioTmp;
    }

    @Override
    public ProDACMezziInvio copyFieldsFromDtoToDac(ProDTOMezziInvio dto, ProDACMezziInvio dac) throws WebException {
        // A null DTO leaves the target untouched and returns it as it is; a non-null DTO requires
        // a non-null dac, or the first setter below throws a NullPointerException.
        if ( dto == null ) {
            return dac;
        }

        // Overwrites every listed field of the existing DAC, including pkid and messages, with the
        // same conversions as toDAC; DAC fields not listed here keep their values.
        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setTipoMittdest( dto.getTipoMittdest() );
        dac.setNome( dto.getNome() );
        dac.setNote( dto.getNote() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setFlgIndeterminato( dto.getFlgIndeterminato() );
        dac.setFlgDocPrincipaleFirmato( dto.getFlgDocPrincipaleFirmato() );
        dac.setCostoSpedizione( dto.getCostoSpedizione() );
        dac.setTipoSpedizione( dto.getTipoSpedizione() );
        dac.setOrdine( dto.getOrdine() );
        dac.setCodiceInterno( dto.getCodiceInterno() );
        dac.setFlgNumDocObbligatorio( dto.getFlgNumDocObbligatorio() );

        // Returns the same instance it was given, so callers may chain the call or ignore the
        // result.
        return dac;
    }
}
