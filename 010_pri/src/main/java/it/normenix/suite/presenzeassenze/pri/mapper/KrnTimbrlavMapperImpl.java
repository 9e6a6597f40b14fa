/*
 * Copies a KrnDACTimbrlav to and from its KrnDTOTimbrlav, singly or as arrays and lists. Field
 * work happens only in single-item toDTO and toDAC and in copyFieldsFromDtoToDac. The collection
 * overloads size a result, walk the source in order and delegate per element, so null elements
 * become null entries. Before converting, the DTO-bound overloads pass the empty result and the
 * whole source to cdtMapper.loadUserLogCache, which the DAC-bound ones skip. Five references
 * travel in CdtMapper's reference form and resolve back to concrete DAC classes, while orolobadge
 * goes through its full mapper both ways.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.KrnOrolobadgeMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTimbrlav and KrnDTOTimbrlav; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTimbrlavMapperImpl extends KrnTimbrlavMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper for every instance of this class rather than
     * injected.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Orolobadge is the only reference that a full nested mapper converts in both directions; all
     * other references use CdtMapper.
     */
    private final KrnOrolobadgeMapper krnOrolobadgeMapper = Mappers.getMapper( KrnOrolobadgeMapper.class );

    /**
     * Null input gives null. A new DTO is built and first offered to resolveProxy along with the
     * source. A non-null answer is returned instead and skips every field copy, so any field added
     * below only reaches the non-proxy path.
     */
    @Override
    public KrnDTOTimbrlav toDTO(KrnDACTimbrlav dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTimbrlav krnDTOTimbrlav = new KrnDTOTimbrlav();

        // The cast needs resolveProxy to return null or a KrnDTOTimbrlav; any other type throws
        // ClassCastException.
        KrnDTOTimbrlav target = (KrnDTOTimbrlav) cdtMapper.resolveProxy( krnDTOTimbrlav, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTimbrlav.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTimbrlav.setCRUD( dac.getCRUD() );
        krnDTOTimbrlav.setPkid( dac.getPkid() );
        krnDTOTimbrlav.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs here, and toDAC maps them back to Long with resolve.
        krnDTOTimbrlav.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTimbrlav.setDataUpd( dac.getDataUpd() );
        krnDTOTimbrlav.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTimbrlav.setCountUpd( dac.getCountUpd() );
        // Offsets, codes, tracing text, flags, order and timestamps are copied directly with no
        // conversion, and the two DAC-bound methods copy the same set back.
        krnDTOTimbrlav.setDtaOffset( dac.getDtaOffset() );
        krnDTOTimbrlav.setQtaGgoffset( dac.getQtaGgoffset() );
        krnDTOTimbrlav.setCodEuorig( dac.getCodEuorig() );
        krnDTOTimbrlav.setDesTracciabilita( dac.getDesTracciabilita() );
        krnDTOTimbrlav.setFlgAnnullata( dac.getFlgAnnullata() );
        krnDTOTimbrlav.setQtaOrder( dac.getQtaOrder() );
        krnDTOTimbrlav.setCodEu( dac.getCodEu() );
        krnDTOTimbrlav.setDtaTimbratura( dac.getDtaTimbratura() );
        krnDTOTimbrlav.setDtaTimborig( dac.getDtaTimborig() );
        krnDTOTimbrlav.setFlgInsautomatico( dac.getFlgInsautomatico() );
        // Cartellino, errore, cautimbra, cautimbraorig and autortimb leave through the static
        // toCdtDTOPkLite, and each is resolved back to its own DAC class in toDAC.
        krnDTOTimbrlav.setCartellino( CdtMapper.toCdtDTOPkLite( dac.getCartellino() ) );
        krnDTOTimbrlav.setErrore( CdtMapper.toCdtDTOPkLite( dac.getErrore() ) );
        // Uses the full KrnOrolobadgeMapper.toDTO, so the badge arrives as a mapped DTO and not in
        // the reference form its neighbours use.
        krnDTOTimbrlav.setOrolobadge( krnOrolobadgeMapper.toDTO( dac.getOrolobadge() ) );
        krnDTOTimbrlav.setCautimbra( CdtMapper.toCdtDTOPkLite( dac.getCautimbra() ) );
        krnDTOTimbrlav.setCautimbraorig( CdtMapper.toCdtDTOPkLite( dac.getCautimbraorig() ) );
        krnDTOTimbrlav.setAutortimb( CdtMapper.toCdtDTOPkLite( dac.getAutortimb() ) );

        // Must stay after every setter so that it runs against the fully populated DTO.
        CdtMapper.resolveToString( krnDTOTimbrlav, dac );

        return krnDTOTimbrlav;
    }

    /**
     * The result matches the input's length. loadUserLogCache is called once with the empty result
     * and every source before the loop, and slot i then receives toDTO(dacs[i]). Two sources where
     * the second is null give [dto, null]. A zero-length input still makes the call and returns a
     * zero-length array.
     */
    @Override
    public KrnDTOTimbrlav[] toDTO(KrnDACTimbrlav[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTimbrlav[] krnDTOTimbrlavTmp = new KrnDTOTimbrlav[dacs.length];
        cdtMapper.loadUserLogCache( krnDTOTimbrlavTmp, dacs );

        int i = 0;
        for ( KrnDACTimbrlav krnDACTimbrlav : dacs ) {
            krnDTOTimbrlavTmp[i] = toDTO( krnDACTimbrlav );
            i++;
        }

        return krnDTOTimbrlavTmp;
    }

    /**
     * List version of the above: presized to dacs.size(), filled by add in iteration order after
     * the same single loadUserLogCache call.
     */
    @Override
    public List<KrnDTOTimbrlav> toDTO(List<KrnDACTimbrlav> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTimbrlav> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTimbrlav krnDACTimbrlav : dacs ) {
            list.add( toDTO( krnDACTimbrlav ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same preparation call and ordering.
     */
    @Override
    public List<KrnDTOTimbrlav> toDTOList(KrnDACTimbrlav[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTimbrlav> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTimbrlav krnDACTimbrlav : dacs ) {
            list.add( toDTO( krnDACTimbrlav ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; i advances per element, so the result keeps list order.
     */
    @Override
    public KrnDTOTimbrlav[] toDTOArray(List<KrnDACTimbrlav> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTimbrlav[] krnDTOTimbrlavTmp = new KrnDTOTimbrlav[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTimbrlavTmp, dacs );

        int i = 0;
        for ( KrnDACTimbrlav krnDACTimbrlav : dacs ) {
            krnDTOTimbrlavTmp[i] = toDTO( krnDACTimbrlav );
            i++;
        }

        return krnDTOTimbrlavTmp;
    }

    /**
     * Null input gives null. The DAC comes from cdtMapper.lookup with the DTO and the target
     * class, and resolveFakeProxy then runs on the pair before any setter. Every field listed
     * afterwards is overwritten from the DTO, whatever lookup returned.
     */
    @Override
    public KrnDACTimbrlav toDAC(KrnDTOTimbrlav dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTimbrlav krnDACTimbrlav = cdtMapper.lookup( dto, KrnDACTimbrlav.class );

        cdtMapper.resolveFakeProxy( dto, krnDACTimbrlav );

        krnDACTimbrlav.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTimbrlav.setPkid( dto.getPkid() );
        krnDACTimbrlav.setCRUD( dto.getCRUD() );
        krnDACTimbrlav.setDataIns( dto.getDataIns() );
        krnDACTimbrlav.setDataUpd( dto.getDataUpd() );
        krnDACTimbrlav.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTimbrlav.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTimbrlav.setCountUpd( dto.getCountUpd() );
        krnDACTimbrlav.setDtaOffset( dto.getDtaOffset() );
        krnDACTimbrlav.setQtaGgoffset( dto.getQtaGgoffset() );
        krnDACTimbrlav.setCodEuorig( dto.getCodEuorig() );
        krnDACTimbrlav.setDesTracciabilita( dto.getDesTracciabilita() );
        krnDACTimbrlav.setFlgAnnullata( dto.getFlgAnnullata() );
        krnDACTimbrlav.setQtaOrder( dto.getQtaOrder() );
        krnDACTimbrlav.setCodEu( dto.getCodEu() );
        krnDACTimbrlav.setDtaTimbratura( dto.getDtaTimbratura() );
        krnDACTimbrlav.setDtaTimborig( dto.getDtaTimborig() );
        krnDACTimbrlav.setFlgInsautomatico( dto.getFlgInsautomatico() );
        // resolve turns each reference back into an object of the class passed as its second
        // argument.
        krnDACTimbrlav.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        krnDACTimbrlav.setErrore( cdtMapper.resolve( dto.getErrore(), KrnDACErrore.class ) );
        krnDACTimbrlav.setOrolobadge( krnOrolobadgeMapper.toDAC( dto.getOrolobadge() ) );
        krnDACTimbrlav.setCautimbra( cdtMapper.resolve( dto.getCautimbra(), KrnDACCautimbra.class ) );
        // Cautimbraorig resolves to KrnDACCautimbra, the same class as cautimbra.
        krnDACTimbrlav.setCautimbraorig( cdtMapper.resolve( dto.getCautimbraorig(), KrnDACCautimbra.class ) );
        krnDACTimbrlav.setAutortimb( cdtMapper.resolve( dto.getAutortimb(), KrnDACAutortimb.class ) );

        // Last step, after setCountUpd, so anything it sets on the DAC is not overwritten by the
        // field copies above it.
        CdtMapper.resolveCountUpd( dto, krnDACTimbrlav );

        return krnDACTimbrlav;
    }

    /**
     * DAC-bound collection overloads map each element with toDAC in source order. Unlike their
     * DTO-bound counterparts, they make no loadUserLogCache call first, and a null element gives a
     * null slot.
     */
    @Override
    public KrnDACTimbrlav[] toDAC(KrnDTOTimbrlav[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTimbrlav[] krnDACTimbrlavTmp = new KrnDACTimbrlav[dtos.length];

        int i = 0;
        for ( KrnDTOTimbrlav krnDTOTimbrlav : dtos ) {
            krnDACTimbrlavTmp[i] = toDAC( krnDTOTimbrlav );
            i++;
        }

        return krnDACTimbrlavTmp;
    }

    @Override
    public List<KrnDACTimbrlav> toDAC(List<KrnDTOTimbrlav> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTimbrlav> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTimbrlav krnDTOTimbrlav : dtos ) {
            list.add( toDAC( krnDTOTimbrlav ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTimbrlav> toDACList(KrnDTOTimbrlav[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTimbrlav> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTimbrlav krnDTOTimbrlav : dtos ) {
            list.add( toDAC( krnDTOTimbrlav ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized to dtos.size(), filled in iteration order.
     */
    @Override
    public KrnDACTimbrlav[] toDACArray(List<KrnDTOTimbrlav> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTimbrlav[] krnDACTimbrlavTmp = new KrnDACTimbrlav[dtos.size()];

        int i = 0;
        for ( KrnDTOTimbrlav krnDTOTimbrlav : dtos ) {
            krnDACTimbrlavTmp[i] = toDAC( krnDTOTimbrlav );
            i++;
        }

        return krnDACTimbrlavTmp;
    }

    /**
     * Fills the caller-supplied dac in place and returns that instance, with no lookup. A null dto
     * returns null without touching dac. dac itself must not be null because the setters
     * dereference it.
     */
    @Override
    public KrnDACTimbrlav copyFieldsFromDtoToDac(KrnDTOTimbrlav dto, KrnDACTimbrlav dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDtaOffset( dto.getDtaOffset() );
        dac.setQtaGgoffset( dto.getQtaGgoffset() );
        dac.setCodEuorig( dto.getCodEuorig() );
        dac.setDesTracciabilita( dto.getDesTracciabilita() );
        dac.setFlgAnnullata( dto.getFlgAnnullata() );
        dac.setQtaOrder( dto.getQtaOrder() );
        dac.setCodEu( dto.getCodEu() );
        dac.setDtaTimbratura( dto.getDtaTimbratura() );
        dac.setDtaTimborig( dto.getDtaTimborig() );
        dac.setFlgInsautomatico( dto.getFlgInsautomatico() );
        dac.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        dac.setErrore( cdtMapper.resolve( dto.getErrore(), KrnDACErrore.class ) );
        // Orolobadge is replaced with whatever KrnOrolobadgeMapper.toDAC returns; the DAC's
        // current value is not consulted.
        dac.setOrolobadge( krnOrolobadgeMapper.toDAC( dto.getOrolobadge() ) );
        dac.setCautimbra( cdtMapper.resolve( dto.getCautimbra(), KrnDACCautimbra.class ) );
        dac.setCautimbraorig( cdtMapper.resolve( dto.getCautimbraorig(), KrnDACCautimbra.class ) );
        dac.setAutortimb( cdtMapper.resolve( dto.getAutortimb(), KrnDACAutortimb.class ) );

        // As in toDAC, this stays after all setters so that its effect on the DAC survives.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
