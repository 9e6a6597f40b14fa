/*
 * Converts KrnDACAutortimb records to and from KrnDTOAutortimb. Each record carries six references
 * to other records plus plain values such as DtaTimbratura, QtaOrder, CodEu and DesErrore.
 * Single-element methods copy fields one by one, with CdtMapper handling proxies, user ids and
 * references, and MsgMessagesMapper handling the message container. Every bulk method returns null
 * for null input and otherwise delegates to the single-element method per element, in order. Only
 * the DTO direction calls loadUserLogCache once on the batch before converting any element.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutortimb;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAutortimb and KrnDTOAutortimb; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAutortimbdettMapperImpl extends KrnAutortimbdettMapper {

    /**
     * Obtained once per mapper instance from MapStruct's Mappers factory and shared by every
     * method, so conversions within one batch go through the same helper objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOAutortimb toDTO(KrnDACAutortimb dac) throws WebException {
        // Null in gives null out. The bulk methods rely on this to keep null elements at their
        // positions.
        if ( dac == null ) {
            return null;
        }

        KrnDTOAutortimb krnDTOAutortimb = new KrnDTOAutortimb();

        // When resolveProxy returns a non-null object, that object is returned as it is and none
        // of the fields below are copied. The newly built DTO is used only when it returns null.
        KrnDTOAutortimb target = (KrnDTOAutortimb) cdtMapper.resolveProxy( krnDTOAutortimb, dac );
        if ( target != null ) {
            return target;
        }

        // Plain values are copied directly, and the two user ids go through the instance method
        // toCdtDTOUserLog.
        krnDTOAutortimb.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAutortimb.setCRUD( dac.getCRUD() );
        krnDTOAutortimb.setPkid( dac.getPkid() );
        krnDTOAutortimb.setDataIns( dac.getDataIns() );
        krnDTOAutortimb.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAutortimb.setDataUpd( dac.getDataUpd() );
        krnDTOAutortimb.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAutortimb.setCountUpd( dac.getCountUpd() );
        // The six references (raplav, auresponsabile, cautimbra, tpmisura, stato, errore) are each
        // passed through the static toCdtDTOPkLite.
        krnDTOAutortimb.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOAutortimb.setDtaTimbratura( dac.getDtaTimbratura() );
        krnDTOAutortimb.setAuresponsabile( CdtMapper.toCdtDTOPkLite( dac.getAuresponsabile() ) );
        krnDTOAutortimb.setQtaOrder( dac.getQtaOrder() );
        krnDTOAutortimb.setCodEu( dac.getCodEu() );
        krnDTOAutortimb.setCautimbra( CdtMapper.toCdtDTOPkLite( dac.getCautimbra() ) );
        krnDTOAutortimb.setTpmisura( CdtMapper.toCdtDTOPkLite( dac.getTpmisura() ) );
        krnDTOAutortimb.setStato( CdtMapper.toCdtDTOPkLite( dac.getStato() ) );
        krnDTOAutortimb.setErrore( CdtMapper.toCdtDTOPkLite( dac.getErrore() ) );
        krnDTOAutortimb.setDesErrore( dac.getDesErrore() );

        // resolveToString is called only after the DTO is fully populated, so it has the finished
        // target and the source together.
        CdtMapper.resolveToString( krnDTOAutortimb, dac );

        return krnDTOAutortimb;
    }

    @Override
    public KrnDTOAutortimb[] toDTO(KrnDACAutortimb[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is allocated at full length before conversion. For three inputs with a null in
        // the middle, the result is [toDTO(first), null, toDTO(third)].
        KrnDTOAutortimb[] krnDTOAutortimbTmp = new KrnDTOAutortimb[dacs.length];
        // loadUserLogCache receives the empty output and the whole input before the loop. It thus
        // runs once per batch, before toCdtDTOUserLog is called for any element.
        cdtMapper.loadUserLogCache( krnDTOAutortimbTmp, dacs );

        // i is the write slot, advanced once per element, because the for-each loop exposes no
        // index.
        int i = 0;
        for ( KrnDACAutortimb krnDACAutortimb : dacs ) {
            krnDTOAutortimbTmp[i] = toDTO( krnDACAutortimb );
            i++;
        }

        return krnDTOAutortimbTmp;
    }

    @Override
    public List<KrnDTOAutortimb> toDTO(List<KrnDACAutortimb> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutortimb> list = new ArrayList<>( dacs.size() );
        // As with the array overload, loadUserLogCache runs once before any element is added. The
        // list then grows by one entry per input, null entries included.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutortimb krnDACAutortimb : dacs ) {
            list.add( toDTO( krnDACAutortimb ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAutortimb> toDTOList(KrnDACAutortimb[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutortimb> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutortimb krnDACAutortimb : dacs ) {
            list.add( toDTO( krnDACAutortimb ) );
        }

        return list;
    }

    @Override
    public KrnDTOAutortimb[] toDTOArray(List<KrnDACAutortimb> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAutortimb[] krnDTOAutortimbTmp = new KrnDTOAutortimb[dacs.size()];
        // The batch step runs before any element is converted. The result length comes from
        // dacs.size(), and slots follow the list's iteration order.
        cdtMapper.loadUserLogCache( krnDTOAutortimbTmp, dacs );

        int i = 0;
        for ( KrnDACAutortimb krnDACAutortimb : dacs ) {
            krnDTOAutortimbTmp[i] = toDTO( krnDACAutortimb );
            i++;
        }

        return krnDTOAutortimbTmp;
    }

    @Override
    public KrnDACAutortimb toDAC(KrnDTOAutortimb dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance is obtained from cdtMapper.lookup using the DTO, not constructed here.
        // All setters below act on that returned object.
        KrnDACAutortimb krnDACAutortimb = cdtMapper.lookup( dto, KrnDACAutortimb.class );

        // resolveFakeProxy precedes the field copy, so any field it sets that is also assigned
        // below ends up with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACAutortimb );

        krnDACAutortimb.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAutortimb.setPkid( dto.getPkid() );
        krnDACAutortimb.setCRUD( dto.getCRUD() );
        krnDACAutortimb.setDataIns( dto.getDataIns() );
        krnDACAutortimb.setDataUpd( dto.getDataUpd() );
        // User ids come back as Long through cdtMapper.resolve. Each reference is resolved to its
        // own DAC class, and stato resolves to KrnDACAutorstati.
        krnDACAutortimb.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAutortimb.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAutortimb.setCountUpd( dto.getCountUpd() );
        krnDACAutortimb.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACAutortimb.setDtaTimbratura( dto.getDtaTimbratura() );
        krnDACAutortimb.setAuresponsabile( cdtMapper.resolve( dto.getAuresponsabile(), An1DACAnagrafeUnica.class ) );
        krnDACAutortimb.setQtaOrder( dto.getQtaOrder() );
        krnDACAutortimb.setCodEu( dto.getCodEu() );
        krnDACAutortimb.setCautimbra( cdtMapper.resolve( dto.getCautimbra(), KrnDACCautimbra.class ) );
        krnDACAutortimb.setTpmisura( cdtMapper.resolve( dto.getTpmisura(), KrnDACTpmisura.class ) );
        krnDACAutortimb.setStato( cdtMapper.resolve( dto.getStato(), KrnDACAutorstati.class ) );
        krnDACAutortimb.setErrore( cdtMapper.resolve( dto.getErrore(), KrnDACErrore.class ) );
        krnDACAutortimb.setDesErrore( dto.getDesErrore() );

        // Placed after setCountUpd, so resolveCountUpd sees the countUpd just copied from the DTO.
        CdtMapper.resolveCountUpd( dto, krnDACAutortimb );

        return krnDACAutortimb;
    }

    @Override
    public KrnDACAutortimb[] toDAC(KrnDTOAutortimb[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch step runs in this direction. Each element is converted separately by toDAC, and
        // null elements stay null at the same index.
        KrnDACAutortimb[] krnDACAutortimbTmp = new KrnDACAutortimb[dtos.length];

        int i = 0;
        for ( KrnDTOAutortimb krnDTOAutortimb : dtos ) {
            krnDACAutortimbTmp[i] = toDAC( krnDTOAutortimb );
            i++;
        }

        return krnDACAutortimbTmp;
    }

    @Override
    public List<KrnDACAutortimb> toDAC(List<KrnDTOAutortimb> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Order and length follow the input list. An empty input yields an empty list.
        List<KrnDACAutortimb> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAutortimb krnDTOAutortimb : dtos ) {
            list.add( toDAC( krnDTOAutortimb ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAutortimb> toDACList(KrnDTOAutortimb[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutortimb> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAutortimb krnDTOAutortimb : dtos ) {
            list.add( toDAC( krnDTOAutortimb ) );
        }

        return list;
    }

    @Override
    public KrnDACAutortimb[] toDACArray(List<KrnDTOAutortimb> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Length is fixed from dtos.size(), and i follows the list's iteration order.
        KrnDACAutortimb[] krnDACAutortimbTmp = new KrnDACAutortimb[dtos.size()];

        int i = 0;
        for ( KrnDTOAutortimb krnDTOAutortimb : dtos ) {
            krnDACAutortimbTmp[i] = toDAC( krnDTOAutortimb );
            i++;
        }

        return krnDACAutortimbTmp;
    }

    @Override
    public KrnDACAutortimb copyFieldsFromDtoToDac(KrnDTOAutortimb dto, KrnDACAutortimb dac) throws WebException {
        // A null dto returns null instead of the given dac, and the dac is not modified.
        if ( dto == null ) {
            return null;
        }

        // Mirrors toDAC, but it fills the caller's dac instead of one from lookup and returns that
        // same instance. dac must be non-null whenever dto is, since its setters are called
        // directly.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setDtaTimbratura( dto.getDtaTimbratura() );
        dac.setAuresponsabile( cdtMapper.resolve( dto.getAuresponsabile(), An1DACAnagrafeUnica.class ) );
        dac.setQtaOrder( dto.getQtaOrder() );
        dac.setCodEu( dto.getCodEu() );
        dac.setCautimbra( cdtMapper.resolve( dto.getCautimbra(), KrnDACCautimbra.class ) );
        dac.setTpmisura( cdtMapper.resolve( dto.getTpmisura(), KrnDACTpmisura.class ) );
        dac.setStato( cdtMapper.resolve( dto.getStato(), KrnDACAutorstati.class ) );
        dac.setErrore( cdtMapper.resolve( dto.getErrore(), KrnDACErrore.class ) );
        dac.setDesErrore( dto.getDesErrore() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
