/*
 * Converts KrnDACTurno rows to KrnDTOTurno objects and back, singly or in arrays and lists.
 * Besides the audit fields and messages, it copies the Turno codes, flags and quantities, converts
 * the ACL reference, and delegates the nested lstDetturno and lstTurnomodoradisp collections to
 * their own mappers. Collection methods null-check, size the output to the input and convert
 * element by element. Only the DTO-bound collections prime CdtMapper with loadUserLogCache first.
 * DAC-bound conversion starts from CdtMapper.lookup, or from the caller's instance in
 * copyFieldsFromDtoToDac.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.KrnDetturnoMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnTurnomodoradispMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTurno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTurno and KrnDTOTurno; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTurnoMapperImpl extends KrnTurnoMapper {

    /**
     * Taken from MapStruct's Mappers factory. It handles proxies, user logs, id and ACL
     * resolution, lookup and countUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts the lstDetturno collection in both directions, so that mapper's null and element
     * rules govern it.
     */
    private final KrnDetturnoMapper krnDetturnoMapper = Mappers.getMapper( KrnDetturnoMapper.class );
    /**
     * Converts the lstTurnomodoradisp collection in both directions.
     */
    private final KrnTurnomodoradispMapper krnTurnomodoradispMapper = Mappers.getMapper( KrnTurnomodoradispMapper.class );

    /**
     * A fresh DTO is offered to resolveProxy with the source. A non-null result is returned as is,
     * and then neither the scalar fields nor the nested collections are converted. Otherwise
     * everything is copied, and user ids become user-log objects.
     */
    @Override
    public KrnDTOTurno toDTO(KrnDACTurno dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTurno krnDTOTurno = new KrnDTOTurno();

        KrnDTOTurno target = (KrnDTOTurno) cdtMapper.resolveProxy( krnDTOTurno, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTurno.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTurno.setCRUD( dac.getCRUD() );
        krnDTOTurno.setPkid( dac.getPkid() );
        krnDTOTurno.setDataIns( dac.getDataIns() );
        krnDTOTurno.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTurno.setDataUpd( dac.getDataUpd() );
        krnDTOTurno.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTurno.setCountUpd( dac.getCountUpd() );
        krnDTOTurno.setCodTurno( dac.getCodTurno() );
        krnDTOTurno.setDesTurno( dac.getDesTurno() );
        krnDTOTurno.setFlgObsoleto( dac.getFlgObsoleto() );
        krnDTOTurno.setQtaDovturno( dac.getQtaDovturno() );
        krnDTOTurno.setQtaGgmedio( dac.getQtaGgmedio() );
        krnDTOTurno.setQtaGgdurata( dac.getQtaGgdurata() );
        krnDTOTurno.setCodTpptime( dac.getCodTpptime() );
        // The ACL reference is reduced to a lite primary-key DTO by a static CdtMapper helper. On
        // the way back, toDAC resolves it to a UtrDACACL.
        krnDTOTurno.setAcl( CdtMapper.toCdtDTOPkLite( dac.getAcl() ) );
        // The nested collections are converted through the collection overloads of their mappers,
        // inside this element's conversion, so a batch of Turno rows converts each row's children
        // one row at a time.
        krnDTOTurno.setLstDetturno( krnDetturnoMapper.toDTO( dac.getLstDetturno() ) );
        krnDTOTurno.setLstTurnomodoradisp( krnTurnomodoradispMapper.toDTO( dac.getLstTurnomodoradisp() ) );

        // Runs last, once the scalar fields and both nested collections are in place.
        CdtMapper.resolveToString( krnDTOTurno, dac );

        return krnDTOTurno;
    }

    /**
     * Output length equals input length; an empty array gives an empty array. loadUserLogCache
     * sees the still-empty output array and the whole input before the first toDTO call.
     */
    @Override
    public KrnDTOTurno[] toDTO(KrnDACTurno[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTurno[] krnDTOTurnoTmp = new KrnDTOTurno[dacs.length];
        cdtMapper.loadUserLogCache( krnDTOTurnoTmp, dacs );

        // i keeps output indices aligned with input indices, so a null at index 1 stays at index
        // 1.
        int i = 0;
        for ( KrnDACTurno krnDACTurno : dacs ) {
            krnDTOTurnoTmp[i] = toDTO( krnDACTurno );
            i++;
        }

        return krnDTOTurnoTmp;
    }

    /**
     * The list form of the same flow, presized to dacs.size(); null elements add null entries.
     */
    @Override
    public List<KrnDTOTurno> toDTO(List<KrnDACTurno> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTurno> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTurno krnDACTurno : dacs ) {
            list.add( toDTO( krnDACTurno ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same single loadUserLogCache call before the
     * loop.
     */
    @Override
    public List<KrnDTOTurno> toDTOList(KrnDACTurno[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTurno> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTurno krnDACTurno : dacs ) {
            list.add( toDTO( krnDACTurno ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array: a list of 2 gives an array of 2 filled in iteration
     * order.
     */
    @Override
    public KrnDTOTurno[] toDTOArray(List<KrnDACTurno> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTurno[] krnDTOTurnoTmp = new KrnDTOTurno[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTurnoTmp, dacs );

        int i = 0;
        for ( KrnDACTurno krnDACTurno : dacs ) {
            krnDTOTurnoTmp[i] = toDTO( krnDACTurno );
            i++;
        }

        return krnDTOTurnoTmp;
    }

    /**
     * The DAC comes from cdtMapper.lookup, and resolveFakeProxy is applied before any setter. User
     * logs go back to Long ids, the ACL goes back to UtrDACACL through resolve, and both child
     * collections pass through their mappers' toDAC.
     */
    @Override
    public KrnDACTurno toDAC(KrnDTOTurno dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTurno krnDACTurno = cdtMapper.lookup( dto, KrnDACTurno.class );

        cdtMapper.resolveFakeProxy( dto, krnDACTurno );

        krnDACTurno.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTurno.setPkid( dto.getPkid() );
        krnDACTurno.setCRUD( dto.getCRUD() );
        krnDACTurno.setDataIns( dto.getDataIns() );
        krnDACTurno.setDataUpd( dto.getDataUpd() );
        krnDACTurno.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTurno.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTurno.setCountUpd( dto.getCountUpd() );
        krnDACTurno.setCodTurno( dto.getCodTurno() );
        krnDACTurno.setDesTurno( dto.getDesTurno() );
        krnDACTurno.setFlgObsoleto( dto.getFlgObsoleto() );
        krnDACTurno.setQtaDovturno( dto.getQtaDovturno() );
        krnDACTurno.setQtaGgmedio( dto.getQtaGgmedio() );
        krnDACTurno.setQtaGgdurata( dto.getQtaGgdurata() );
        krnDACTurno.setCodTpptime( dto.getCodTpptime() );
        krnDACTurno.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        krnDACTurno.setLstDetturno( krnDetturnoMapper.toDAC( dto.getLstDetturno() ) );
        krnDACTurno.setLstTurnomodoradisp( krnTurnomodoradispMapper.toDAC( dto.getLstTurnomodoradisp() ) );

        // Runs after the plain setCountUpd copy, so any countUpd it assigns is what the returned
        // DAC holds.
        CdtMapper.resolveCountUpd( dto, krnDACTurno );

        return krnDACTurno;
    }

    /**
     * No loadUserLogCache in this direction. Each DTO goes through toDAC(dto), with null DTOs
     * leaving null slots.
     */
    @Override
    public KrnDACTurno[] toDAC(KrnDTOTurno[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTurno[] krnDACTurnoTmp = new KrnDACTurno[dtos.length];

        int i = 0;
        for ( KrnDTOTurno krnDTOTurno : dtos ) {
            krnDACTurnoTmp[i] = toDAC( krnDTOTurno );
            i++;
        }

        return krnDACTurnoTmp;
    }

    /**
     * List in, list out, along the same per-element path.
     */
    @Override
    public List<KrnDACTurno> toDAC(List<KrnDTOTurno> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTurno> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTurno krnDTOTurno : dtos ) {
            list.add( toDAC( krnDTOTurno ) );
        }

        return list;
    }

    /**
     * Array in, list out, presized to dtos.length.
     */
    @Override
    public List<KrnDACTurno> toDACList(KrnDTOTurno[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTurno> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTurno krnDTOTurno : dtos ) {
            list.add( toDAC( krnDTOTurno ) );
        }

        return list;
    }

    /**
     * List in, array out, in iteration order.
     */
    @Override
    public KrnDACTurno[] toDACArray(List<KrnDTOTurno> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTurno[] krnDACTurnoTmp = new KrnDACTurno[dtos.size()];

        int i = 0;
        for ( KrnDTOTurno krnDTOTurno : dtos ) {
            krnDACTurnoTmp[i] = toDAC( krnDTOTurno );
            i++;
        }

        return krnDACTurnoTmp;
    }

    /**
     * Fills the caller's dac, including its ACL and both nested collections, and returns that same
     * instance. A null dto returns null and leaves dac untouched. dac must be non-null, since its
     * setters are called directly.
     */
    @Override
    public KrnDACTurno copyFieldsFromDtoToDac(KrnDTOTurno dto, KrnDACTurno dac) throws WebException {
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
        dac.setCodTurno( dto.getCodTurno() );
        dac.setDesTurno( dto.getDesTurno() );
        dac.setFlgObsoleto( dto.getFlgObsoleto() );
        dac.setQtaDovturno( dto.getQtaDovturno() );
        dac.setQtaGgmedio( dto.getQtaGgmedio() );
        dac.setQtaGgdurata( dto.getQtaGgdurata() );
        dac.setCodTpptime( dto.getCodTpptime() );
        dac.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        dac.setLstDetturno( krnDetturnoMapper.toDAC( dto.getLstDetturno() ) );
        dac.setLstTurnomodoradisp( krnTurnomodoradispMapper.toDAC( dto.getLstTurnomodoradisp() ) );

        // The last step here as in toDAC, so the countUpd it leaves is final.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
