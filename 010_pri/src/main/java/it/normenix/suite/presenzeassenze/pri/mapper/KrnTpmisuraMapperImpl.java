/*
 * Maps KrnDACTpmisura to KrnDTOTpmisura and back, for single objects, arrays and lists. Besides
 * the common audit fields (messages, CRUD, pkid, dates, user ids, update count), the only payload
 * is three plain values: flgRilevapreasse, desTpmisura and codTpmisura. They are copied unchanged,
 * with no reference resolution. Batch methods delegate to toDTO or toDAC element by element, and
 * only the DTO-direction ones call cdtMapper.loadUserLogCache first.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpmisura;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTpmisura and KrnDTOTpmisura; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTpmisuraMapperImpl extends KrnTpmisuraMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when this mapper is constructed and kept for
     * its lifetime; every conversion method reads these two fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null DAC. A blank DTO is created before anything is copied because
     * resolveProxy receives it with the DAC; if resolveProxy answers with an object, that object
     * is the result.
     */
    @Override
    public KrnDTOTpmisura toDTO(KrnDACTpmisura dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTpmisura krnDTOTpmisura = new KrnDTOTpmisura();

        // Early return: a non-null target skips every setter below, so fields added to this method
        // have no effect on that path.
        KrnDTOTpmisura target = (KrnDTOTpmisura) cdtMapper.resolveProxy( krnDTOTpmisura, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTpmisura.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTpmisura.setCRUD( dac.getCRUD() );
        krnDTOTpmisura.setPkid( dac.getPkid() );
        krnDTOTpmisura.setDataIns( dac.getDataIns() );
        krnDTOTpmisura.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTpmisura.setDataUpd( dac.getDataUpd() );
        krnDTOTpmisura.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTpmisura.setCountUpd( dac.getCountUpd() );
        // Plain values are copied as-is, and toDAC and copyFieldsFromDtoToDac copy them back the
        // same way, so a new Tpmisura field needs a line in all three.
        krnDTOTpmisura.setFlgRilevapreasse( dac.getFlgRilevapreasse() );
        krnDTOTpmisura.setDesTpmisura( dac.getDesTpmisura() );
        krnDTOTpmisura.setCodTpmisura( dac.getCodTpmisura() );

        CdtMapper.resolveToString( krnDTOTpmisura, dac );

        return krnDTOTpmisura;
    }

    /**
     * Array in, array of equal length out, with element i converted by toDTO. For example, 2 DACs
     * give a 2-slot array, and a null DAC at index 1 leaves slot 1 null.
     */
    @Override
    public KrnDTOTpmisura[] toDTO(KrnDACTpmisura[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTpmisura[] krnDTOTpmisuraTmp = new KrnDTOTpmisura[dacs.length];
        // Receives the empty array and all inputs once, before the loop, so it has run before any
        // element's toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( krnDTOTpmisuraTmp, dacs );

        int i = 0;
        for ( KrnDACTpmisura krnDACTpmisura : dacs ) {
            krnDTOTpmisuraTmp[i] = toDTO( krnDACTpmisura );
            i++;
        }

        return krnDTOTpmisuraTmp;
    }

    /**
     * The list variants follow the same rules: the output list is sized to the input and filled in
     * input order.
     */
    @Override
    public List<KrnDTOTpmisura> toDTO(List<KrnDACTpmisura> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTpmisura> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTpmisura krnDACTpmisura : dacs ) {
            list.add( toDTO( krnDACTpmisura ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOTpmisura> toDTOList(KrnDACTpmisura[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTpmisura> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTpmisura krnDACTpmisura : dacs ) {
            list.add( toDTO( krnDACTpmisura ) );
        }

        return list;
    }

    @Override
    public KrnDTOTpmisura[] toDTOArray(List<KrnDACTpmisura> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTpmisura[] krnDTOTpmisuraTmp = new KrnDTOTpmisura[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTpmisuraTmp, dacs );

        int i = 0;
        for ( KrnDACTpmisura krnDACTpmisura : dacs ) {
            krnDTOTpmisuraTmp[i] = toDTO( krnDACTpmisura );
            i++;
        }

        return krnDTOTpmisuraTmp;
    }

    /**
     * Fills the instance cdtMapper.lookup returns for this DTO rather than a new one. Its result
     * is used with no null check, so every later setter assumes it is non-null.
     */
    @Override
    public KrnDACTpmisura toDAC(KrnDTOTpmisura dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTpmisura krnDACTpmisura = cdtMapper.lookup( dto, KrnDACTpmisura.class );

        // Applied before the copies, so the explicit setters below decide the final values of any
        // properties both touch.
        cdtMapper.resolveFakeProxy( dto, krnDACTpmisura );

        krnDACTpmisura.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTpmisura.setPkid( dto.getPkid() );
        krnDACTpmisura.setCRUD( dto.getCRUD() );
        krnDACTpmisura.setDataIns( dto.getDataIns() );
        krnDACTpmisura.setDataUpd( dto.getDataUpd() );
        krnDACTpmisura.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTpmisura.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTpmisura.setCountUpd( dto.getCountUpd() );
        krnDACTpmisura.setFlgRilevapreasse( dto.getFlgRilevapreasse() );
        krnDACTpmisura.setDesTpmisura( dto.getDesTpmisura() );
        krnDACTpmisura.setCodTpmisura( dto.getCodTpmisura() );

        // Kept after setCountUpd, so what it writes is not undone by the plain copy of countUpd.
        CdtMapper.resolveCountUpd( dto, krnDACTpmisura );

        return krnDACTpmisura;
    }

    /**
     * DAC-direction batches skip loadUserLogCache. A null entry yields a null DAC at the same
     * position, and an empty input gives an empty output.
     */
    @Override
    public KrnDACTpmisura[] toDAC(KrnDTOTpmisura[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTpmisura[] krnDACTpmisuraTmp = new KrnDACTpmisura[dtos.length];

        int i = 0;
        for ( KrnDTOTpmisura krnDTOTpmisura : dtos ) {
            krnDACTpmisuraTmp[i] = toDAC( krnDTOTpmisura );
            i++;
        }

        return krnDACTpmisuraTmp;
    }

    @Override
    public List<KrnDACTpmisura> toDAC(List<KrnDTOTpmisura> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTpmisura> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTpmisura krnDTOTpmisura : dtos ) {
            list.add( toDAC( krnDTOTpmisura ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTpmisura> toDACList(KrnDTOTpmisura[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTpmisura> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTpmisura krnDTOTpmisura : dtos ) {
            list.add( toDAC( krnDTOTpmisura ) );
        }

        return list;
    }

    @Override
    public KrnDACTpmisura[] toDACArray(List<KrnDTOTpmisura> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTpmisura[] krnDACTpmisuraTmp = new KrnDACTpmisura[dtos.size()];

        int i = 0;
        for ( KrnDTOTpmisura krnDTOTpmisura : dtos ) {
            krnDACTpmisuraTmp[i] = toDAC( krnDTOTpmisura );
            i++;
        }

        return krnDACTpmisuraTmp;
    }

    /**
     * Writes into the dac the caller supplies and returns that same reference. With a null dto it
     * returns null without touching dac; a null dac is not allowed, since its setters are called
     * directly.
     */
    @Override
    public KrnDACTpmisura copyFieldsFromDtoToDac(KrnDTOTpmisura dto, KrnDACTpmisura dac) throws WebException {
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
        dac.setFlgRilevapreasse( dto.getFlgRilevapreasse() );
        dac.setDesTpmisura( dto.getDesTpmisura() );
        dac.setCodTpmisura( dto.getCodTpmisura() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
