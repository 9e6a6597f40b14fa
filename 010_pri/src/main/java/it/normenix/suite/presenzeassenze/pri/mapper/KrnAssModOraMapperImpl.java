/*
 * Converts assmodora records between KrnDACAssmodora and KrnDTOAssModOra. Three references,
 * cartellino, raplav and modorario, leave as PkLite values and come back through cdtMapper.resolve
 * as KrnDACCartellino, GpxDACRaplav and KrnDACModorario. dtaValidita, qtaAnno and qtaMese are
 * copied unchanged both ways. Batch overloads delegate to the single-object methods per element,
 * keeping order and length, and only those producing DTOs call loadUserLogCache first. toDAC
 * starts from a looked-up DAC, and copyFieldsFromDtoToDac starts from the caller's.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAssModOra;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAssmodora and KrnDTOAssModOra; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAssModOraMapperImpl extends KrnAssModOraMapper {

    /**
     * One helper per mapper instance, created by MapStruct's Mappers factory when the field is
     * initialized; it carries the lookup, proxy and reference-resolution calls for both
     * directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, with toMsgDTOContainer outward and toMsgDacContainer
     * inward.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Three-phase build: resolveProxy on the empty DTO, then the field copy, then resolveToString.
     * A null source short-circuits to null before any helper is touched.
     */
    @Override
    public KrnDTOAssModOra toDTO(KrnDACAssmodora dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAssModOra krnDTOAssModOra = new KrnDTOAssModOra();

        // A non-null answer from resolveProxy replaces the whole result: it is returned after the
        // cast, and the setters below never run for this call.
        KrnDTOAssModOra target = (KrnDTOAssModOra) cdtMapper.resolveProxy( krnDTOAssModOra, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAssModOra.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAssModOra.setCRUD( dac.getCRUD() );
        krnDTOAssModOra.setPkid( dac.getPkid() );
        krnDTOAssModOra.setDataIns( dac.getDataIns() );
        krnDTOAssModOra.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAssModOra.setDataUpd( dac.getDataUpd() );
        krnDTOAssModOra.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAssModOra.setCountUpd( dac.getCountUpd() );
        // Each of the three references goes through the static toCdtDTOPkLite, not through a
        // mapper for the referenced type.
        krnDTOAssModOra.setCartellino( CdtMapper.toCdtDTOPkLite( dac.getCartellino() ) );
        krnDTOAssModOra.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOAssModOra.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        krnDTOAssModOra.setDtaValidita( dac.getDtaValidita() );
        krnDTOAssModOra.setQtaAnno( dac.getQtaAnno() );
        krnDTOAssModOra.setQtaMese( dac.getQtaMese() );

        // Sits after all setters, so it is given the complete DTO together with its source.
        CdtMapper.resolveToString( krnDTOAssModOra, dac );

        return krnDTOAssModOra;
    }

    /**
     * Length and order follow the input: a 2-element array [x, y] becomes [toDTO(x), toDTO(y)],
     * and a null element becomes null in the same slot.
     */
    @Override
    public KrnDTOAssModOra[] toDTO(KrnDACAssmodora[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAssModOra[] krnDTOAssModOraTmp = new KrnDTOAssModOra[dacs.length];
        // Invoked a single time for the batch, ahead of the loop in which each element's user ids
        // are converted.
        cdtMapper.loadUserLogCache( krnDTOAssModOraTmp, dacs );

        int i = 0;
        for ( KrnDACAssmodora krnDACAssmodora : dacs ) {
            krnDTOAssModOraTmp[i] = toDTO( krnDACAssmodora );
            i++;
        }

        return krnDTOAssModOraTmp;
    }

    /**
     * List version of the batch: capacity is preset to dacs.size(), and the list handed to
     * loadUserLogCache is still empty.
     */
    @Override
    public List<KrnDTOAssModOra> toDTO(List<KrnDACAssmodora> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAssModOra> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAssmodora krnDACAssmodora : dacs ) {
            list.add( toDTO( krnDACAssmodora ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAssModOra> toDTOList(KrnDACAssmodora[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAssModOra> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAssmodora krnDACAssmodora : dacs ) {
            list.add( toDTO( krnDACAssmodora ) );
        }

        return list;
    }

    @Override
    public KrnDTOAssModOra[] toDTOArray(List<KrnDACAssmodora> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAssModOra[] krnDTOAssModOraTmp = new KrnDTOAssModOra[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOAssModOraTmp, dacs );

        int i = 0;
        for ( KrnDACAssmodora krnDACAssmodora : dacs ) {
            krnDTOAssModOraTmp[i] = toDTO( krnDACAssmodora );
            i++;
        }

        return krnDTOAssModOraTmp;
    }

    /**
     * Obtains the target from cdtMapper.lookup, runs resolveFakeProxy on the pair, copies the
     * fields and ends with resolveCountUpd. Unlike toDTO, nothing here returns early for a
     * non-null DTO.
     */
    @Override
    public KrnDACAssmodora toDAC(KrnDTOAssModOra dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACAssmodora krnDACAssmodora = cdtMapper.lookup( dto, KrnDACAssmodora.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAssmodora );

        krnDACAssmodora.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAssmodora.setPkid( dto.getPkid() );
        krnDACAssmodora.setCRUD( dto.getCRUD() );
        krnDACAssmodora.setDataIns( dto.getDataIns() );
        krnDACAssmodora.setDataUpd( dto.getDataUpd() );
        krnDACAssmodora.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAssmodora.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAssmodora.setCountUpd( dto.getCountUpd() );
        // References go back as DAC types through cdtMapper.resolve, each with the class its
        // setter takes.
        krnDACAssmodora.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        krnDACAssmodora.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACAssmodora.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACAssmodora.setDtaValidita( dto.getDtaValidita() );
        krnDACAssmodora.setQtaAnno( dto.getQtaAnno() );
        krnDACAssmodora.setQtaMese( dto.getQtaMese() );

        // Kept last, after countUpd was copied, so no later setter replaces its outcome.
        CdtMapper.resolveCountUpd( dto, krnDACAssmodora );

        return krnDACAssmodora;
    }

    /**
     * No loadUserLogCache call is made for DAC-bound batches; the result has dtos.length slots,
     * with null for each null DTO.
     */
    @Override
    public KrnDACAssmodora[] toDAC(KrnDTOAssModOra[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAssmodora[] krnDACAssmodoraTmp = new KrnDACAssmodora[dtos.length];

        int i = 0;
        for ( KrnDTOAssModOra krnDTOAssModOra : dtos ) {
            krnDACAssmodoraTmp[i] = toDAC( krnDTOAssModOra );
            i++;
        }

        return krnDACAssmodoraTmp;
    }

    @Override
    public List<KrnDACAssmodora> toDAC(List<KrnDTOAssModOra> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAssmodora> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAssModOra krnDTOAssModOra : dtos ) {
            list.add( toDAC( krnDTOAssModOra ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAssmodora> toDACList(KrnDTOAssModOra[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAssmodora> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAssModOra krnDTOAssModOra : dtos ) {
            list.add( toDAC( krnDTOAssModOra ) );
        }

        return list;
    }

    @Override
    public KrnDACAssmodora[] toDACArray(List<KrnDTOAssModOra> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAssmodora[] krnDACAssmodoraTmp = new KrnDACAssmodora[dtos.size()];

        int i = 0;
        for ( KrnDTOAssModOra krnDTOAssModOra : dtos ) {
            krnDACAssmodoraTmp[i] = toDAC( krnDTOAssModOra );
            i++;
        }

        return krnDACAssmodoraTmp;
    }

    /**
     * Same copy as toDAC, but onto the caller's dac instead of a looked-up one; that dac is
     * changed in place and returned. A null dto returns null without touching dac, and a non-null
     * dto needs a non-null dac.
     */
    @Override
    public KrnDACAssmodora copyFieldsFromDtoToDac(KrnDTOAssModOra dto, KrnDACAssmodora dac) throws WebException {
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
        dac.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setDtaValidita( dto.getDtaValidita() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setQtaMese( dto.getQtaMese() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
