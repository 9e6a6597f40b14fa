/*
 * Converts turn-detail records between the DAC and DTO forms, singly and as arrays or lists in
 * both directions. Each record links a turno and a modorario by reference and carries a qtaGiorno
 * value. The single-object toDTO and toDAC hold all field logic, and the eight collection
 * overloads fill same-sized results by calling them in source order. Toward the DTO, a proxy
 * resolved by CdtMapper can skip the copy entirely. Toward the DAC, the target object comes from
 * cdtMapper.lookup, or from the caller in copyFieldsFromDtoToDac.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTODetturno;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACDetturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACDetturno and KrnDTODetturno; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnDetturnoMapperImpl extends KrnDetturnoMapper {

    /**
     * Shared by every method of this instance. Both the batch user-log preparation and the
     * per-record conversions go through this same object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTODetturno toDTO(KrnDACDetturno dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTODetturno krnDTODetturno = new KrnDTODetturno();

        // Builds an empty DTO first and hands it to resolveProxy. A non-null result ends the
        // method early, and that result is what the caller receives.
        KrnDTODetturno target = cdtMapper.resolveProxy( krnDTODetturno, dac );
        if ( target != null ) {
            return target;
        }

        krnDTODetturno.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTODetturno.setCRUD( dac.getCRUD() );
        krnDTODetturno.setPkid( dac.getPkid() );
        krnDTODetturno.setDataIns( dac.getDataIns() );
        krnDTODetturno.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTODetturno.setDataUpd( dac.getDataUpd() );
        krnDTODetturno.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTODetturno.setCountUpd( dac.getCountUpd() );
        // Both references are reduced by the static toCdtDTOPkLite; toDAC later resolves them back
        // to KrnDACTurno and KrnDACModorario.
        krnDTODetturno.setTurno( CdtMapper.toCdtDTOPkLite( dac.getTurno() ) );
        krnDTODetturno.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        // qtaGiorno is copied directly, and the reverse direction copies it back the same way.
        krnDTODetturno.setQtaGiorno( dac.getQtaGiorno() );

        // Final step on the non-proxy path, after every field including qtaGiorno is in place.
        CdtMapper.resolveToString( krnDTODetturno, dac );

        return krnDTODetturno;
    }

    /**
     * Same size as the input. With 3 sources where the first is null, the result is [null, D2,
     * D3].
     */
    @Override
    public KrnDTODetturno[] toDTO(KrnDACDetturno[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTODetturno[] krnDTODetturnoTmp = new KrnDTODetturno[dacs.length];
        // Called once with the empty result and all sources before the loop, so it runs ahead of
        // every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( krnDTODetturnoTmp, dacs );

        int i = 0;
        for ( KrnDACDetturno krnDACDetturno : dacs ) {
            krnDTODetturnoTmp[i] = toDTO( krnDACDetturno );
            i++;
        }

        return krnDTODetturnoTmp;
    }

    /**
     * Returns an ArrayList presized to dacs.size() and filled in source order; an empty input list
     * yields an empty list.
     */
    @Override
    public List<KrnDTODetturno> toDTO(List<KrnDACDetturno> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTODetturno> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACDetturno krnDACDetturno : dacs ) {
            list.add( toDTO( krnDACDetturno ) );
        }

        return list;
    }

    @Override
    public List<KrnDTODetturno> toDTOList(KrnDACDetturno[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTODetturno> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACDetturno krnDACDetturno : dacs ) {
            list.add( toDTO( krnDACDetturno ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i supplies the slot index while the list is iterated.
     */
    @Override
    public KrnDTODetturno[] toDTOArray(List<KrnDACDetturno> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTODetturno[] krnDTODetturnoTmp = new KrnDTODetturno[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTODetturnoTmp, dacs );

        int i = 0;
        for ( KrnDACDetturno krnDACDetturno : dacs ) {
            krnDTODetturnoTmp[i] = toDTO( krnDACDetturno );
            i++;
        }

        return krnDTODetturnoTmp;
    }

    /**
     * Returns null for a null DTO. Otherwise it fills the object returned by lookup, running
     * resolveFakeProxy before any setter.
     */
    @Override
    public KrnDACDetturno toDAC(KrnDTODetturno dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACDetturno krnDACDetturno = cdtMapper.lookup( dto, KrnDACDetturno.class );

        cdtMapper.resolveFakeProxy( dto, krnDACDetturno );

        krnDACDetturno.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACDetturno.setPkid( dto.getPkid() );
        krnDACDetturno.setCRUD( dto.getCRUD() );
        krnDACDetturno.setDataIns( dto.getDataIns() );
        krnDACDetturno.setDataUpd( dto.getDataUpd() );
        krnDACDetturno.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACDetturno.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACDetturno.setCountUpd( dto.getCountUpd() );
        // Each reference DTO resolves back into its DAC type through cdtMapper.resolve with the
        // target class.
        krnDACDetturno.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );
        krnDACDetturno.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACDetturno.setQtaGiorno( dto.getQtaGiorno() );

        // Placed after setCountUpd, so any countUpd it writes wins over the plain copy.
        CdtMapper.resolveCountUpd( dto, krnDACDetturno );

        return krnDACDetturno;
    }

    @Override
    public KrnDACDetturno[] toDAC(KrnDTODetturno[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACDetturno[] krnDACDetturnoTmp = new KrnDACDetturno[dtos.length];

        int i = 0;
        for ( KrnDTODetturno krnDTODetturno : dtos ) {
            krnDACDetturnoTmp[i] = toDAC( krnDTODetturno );
            i++;
        }

        return krnDACDetturnoTmp;
    }

    @Override
    public List<KrnDACDetturno> toDAC(List<KrnDTODetturno> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACDetturno> list = new ArrayList<>( dtos.size() );
        for ( KrnDTODetturno krnDTODetturno : dtos ) {
            list.add( toDAC( krnDTODetturno ) );
        }

        return list;
    }

    /**
     * Array in, list out. Each entry is converted with toDAC, no user-log cache is loaded, and
     * null entries stay null.
     */
    @Override
    public List<KrnDACDetturno> toDACList(KrnDTODetturno[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACDetturno> list = new ArrayList<>( dtos.length );
        for ( KrnDTODetturno krnDTODetturno : dtos ) {
            list.add( toDAC( krnDTODetturno ) );
        }

        return list;
    }

    /**
     * Fills an array of dtos.size() slots by iterating the list with a manual index.
     */
    @Override
    public KrnDACDetturno[] toDACArray(List<KrnDTODetturno> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACDetturno[] krnDACDetturnoTmp = new KrnDACDetturno[dtos.size()];

        int i = 0;
        for ( KrnDTODetturno krnDTODetturno : dtos ) {
            krnDACDetturnoTmp[i] = toDAC( krnDTODetturno );
            i++;
        }

        return krnDACDetturnoTmp;
    }

    /**
     * Copies into the caller's dac rather than a looked-up one and returns that same object. A
     * null dto returns null and does not modify dac. Its steps duplicate toDAC, so the two methods
     * must be changed together.
     */
    @Override
    public KrnDACDetturno copyFieldsFromDtoToDac(KrnDTODetturno dto, KrnDACDetturno dac) throws WebException {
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
        dac.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setQtaGiorno( dto.getQtaGiorno() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
