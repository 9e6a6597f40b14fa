/*
 * Converts KrnDACGrpvisdett records to KrnDTOGrpvisdett objects and back, singly or in arrays and
 * lists. Apart from messages, CRUD, pkid and audit data, every field is one of six references.
 * These leave as toCdtDTOPkLite results and return through resolve, as GpxDACGiustif or one of
 * five Krn DAC classes. resolveProxy can cut toDTO short, while toDAC fills the instance from
 * lookup and lets resolveCountUpd run last. The collection overloads size their result from the
 * input and route each element through the single-object methods.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOGrpvisdett;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGrpvisdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGruppivis;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACGrpvisdett and KrnDTOGrpvisdett; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnGrpvisdettMapperImpl extends KrnGrpvisdettMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this mapper is built, and used by every
     * method for user logs, references, proxies and the countUpd step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles only the messages container, with one method for each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOGrpvisdett toDTO(KrnDACGrpvisdett dac) throws WebException {
        // A null record gives null, which is how null elements keep their slots in the collection
        // methods.
        if ( dac == null ) {
            return null;
        }

        KrnDTOGrpvisdett krnDTOGrpvisdett = new KrnDTOGrpvisdett();

        // When resolveProxy returns non-null, that object is the result, and none of the copies
        // below, including resolveToString, touch it.
        KrnDTOGrpvisdett target = (KrnDTOGrpvisdett) cdtMapper.resolveProxy( krnDTOGrpvisdett, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOGrpvisdett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOGrpvisdett.setCRUD( dac.getCRUD() );
        krnDTOGrpvisdett.setPkid( dac.getPkid() );
        krnDTOGrpvisdett.setDataIns( dac.getDataIns() );
        // User ids go through the instance toCdtDTOUserLog, and the six references below go
        // through the static toCdtDTOPkLite.
        krnDTOGrpvisdett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOGrpvisdett.setDataUpd( dac.getDataUpd() );
        krnDTOGrpvisdett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOGrpvisdett.setCountUpd( dac.getCountUpd() );
        // The six references are gruppivis, giustif, modorario, turno, accumpa and cautimbra.
        // toDAC resolves them back to KrnDACGruppivis, GpxDACGiustif, KrnDACModorario,
        // KrnDACTurno, KrnDACAccumpa and KrnDACCautimbra.
        krnDTOGrpvisdett.setGruppivis( CdtMapper.toCdtDTOPkLite( dac.getGruppivis() ) );
        krnDTOGrpvisdett.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        krnDTOGrpvisdett.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        krnDTOGrpvisdett.setTurno( CdtMapper.toCdtDTOPkLite( dac.getTurno() ) );
        krnDTOGrpvisdett.setAccumpa( CdtMapper.toCdtDTOPkLite( dac.getAccumpa() ) );
        krnDTOGrpvisdett.setCautimbra( CdtMapper.toCdtDTOPkLite( dac.getCautimbra() ) );

        // This runs only after every field is set, so it works on the finished DTO.
        CdtMapper.resolveToString( krnDTOGrpvisdett, dac );

        return krnDTOGrpvisdett;
    }

    @Override
    public KrnDTOGrpvisdett[] toDTO(KrnDACGrpvisdett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result matches dacs.length; a source of {a, null, c} becomes {toDTO(a), null,
        // toDTO(c)}.
        KrnDTOGrpvisdett[] krnDTOGrpvisdettTmp = new KrnDTOGrpvisdett[dacs.length];
        // This is called once, with the empty result and all the sources, before the loop whose
        // toDTO calls convert each element's user ids.
        cdtMapper.loadUserLogCache( krnDTOGrpvisdettTmp, dacs );

        int i = 0;
        for ( KrnDACGrpvisdett krnDACGrpvisdett : dacs ) {
            krnDTOGrpvisdettTmp[i] = toDTO( krnDACGrpvisdett );
            i++;
        }

        return krnDTOGrpvisdettTmp;
    }

    @Override
    public List<KrnDTOGrpvisdett> toDTO(List<KrnDACGrpvisdett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized. An empty source returns an empty list, and only a null source
        // returns null.
        List<KrnDTOGrpvisdett> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACGrpvisdett krnDACGrpvisdett : dacs ) {
            list.add( toDTO( krnDACGrpvisdett ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOGrpvisdett> toDTOList(KrnDACGrpvisdett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This follows the same steps as the list overload, reading from an array.
        List<KrnDTOGrpvisdett> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACGrpvisdett krnDACGrpvisdett : dacs ) {
            list.add( toDTO( krnDACGrpvisdett ) );
        }

        return list;
    }

    @Override
    public KrnDTOGrpvisdett[] toDTOArray(List<KrnDACGrpvisdett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() and filled by the index i in iteration order.
        KrnDTOGrpvisdett[] krnDTOGrpvisdettTmp = new KrnDTOGrpvisdett[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOGrpvisdettTmp, dacs );

        int i = 0;
        for ( KrnDACGrpvisdett krnDACGrpvisdett : dacs ) {
            krnDTOGrpvisdettTmp[i] = toDTO( krnDACGrpvisdett );
            i++;
        }

        return krnDTOGrpvisdettTmp;
    }

    @Override
    public KrnDACGrpvisdett toDAC(KrnDTOGrpvisdett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup chooses the DAC instance to fill. Fields without a setter below keep what that
        // instance held.
        KrnDACGrpvisdett krnDACGrpvisdett = cdtMapper.lookup( dto, KrnDACGrpvisdett.class );

        // This runs ahead of the copies, so a value it sets on a field that is also copied below
        // is replaced by the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACGrpvisdett );

        krnDACGrpvisdett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACGrpvisdett.setPkid( dto.getPkid() );
        krnDACGrpvisdett.setCRUD( dto.getCRUD() );
        krnDACGrpvisdett.setDataIns( dto.getDataIns() );
        krnDACGrpvisdett.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to Long ids.
        krnDACGrpvisdett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACGrpvisdett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACGrpvisdett.setCountUpd( dto.getCountUpd() );
        // Each reference is resolved with its own DAC class, which must match the setter's type
        // here and in copyFieldsFromDtoToDac.
        krnDACGrpvisdett.setGruppivis( cdtMapper.resolve( dto.getGruppivis(), KrnDACGruppivis.class ) );
        krnDACGrpvisdett.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACGrpvisdett.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACGrpvisdett.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );
        krnDACGrpvisdett.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        krnDACGrpvisdett.setCautimbra( cdtMapper.resolve( dto.getCautimbra(), KrnDACCautimbra.class ) );

        // This runs after setCountUpd, so what it changes is not overwritten by the setters above.
        CdtMapper.resolveCountUpd( dto, krnDACGrpvisdett );

        return krnDACGrpvisdett;
    }

    @Override
    public KrnDACGrpvisdett[] toDAC(KrnDTOGrpvisdett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This direction makes no loadUserLogCache call. Each element goes to toDAC, and a null
        // element yields null at its index.
        KrnDACGrpvisdett[] krnDACGrpvisdettTmp = new KrnDACGrpvisdett[dtos.length];

        int i = 0;
        for ( KrnDTOGrpvisdett krnDTOGrpvisdett : dtos ) {
            krnDACGrpvisdettTmp[i] = toDAC( krnDTOGrpvisdett );
            i++;
        }

        return krnDACGrpvisdettTmp;
    }

    @Override
    public List<KrnDACGrpvisdett> toDAC(List<KrnDTOGrpvisdett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is one toDAC call, and so one lookup, per DTO, and the results are kept in source
        // order.
        List<KrnDACGrpvisdett> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOGrpvisdett krnDTOGrpvisdett : dtos ) {
            list.add( toDAC( krnDTOGrpvisdett ) );
        }

        return list;
    }

    @Override
    public List<KrnDACGrpvisdett> toDACList(KrnDTOGrpvisdett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This is the list overload's loop with an array as source.
        List<KrnDACGrpvisdett> list = new ArrayList<>( dtos.length );
        for ( KrnDTOGrpvisdett krnDTOGrpvisdett : dtos ) {
            list.add( toDAC( krnDTOGrpvisdett ) );
        }

        return list;
    }

    @Override
    public KrnDACGrpvisdett[] toDACArray(List<KrnDTOGrpvisdett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from dtos.size(), so a list of two DTOs gives two slots, filled in
        // order by i.
        KrnDACGrpvisdett[] krnDACGrpvisdettTmp = new KrnDACGrpvisdett[dtos.size()];

        int i = 0;
        for ( KrnDTOGrpvisdett krnDTOGrpvisdett : dtos ) {
            krnDACGrpvisdettTmp[i] = toDAC( krnDTOGrpvisdett );
            i++;
        }

        return krnDACGrpvisdettTmp;
    }

    @Override
    public KrnDACGrpvisdett copyFieldsFromDtoToDac(KrnDTOGrpvisdett dto, KrnDACGrpvisdett dac) throws WebException {
        // A null dto returns null and leaves dac unchanged, so callers that use the return value
        // lose their reference to dac.
        if ( dto == null ) {
            return null;
        }

        // No lookup runs: the given dac is filled in place and returned. It must be non-null, as
        // the setters use it unchecked.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setGruppivis( cdtMapper.resolve( dto.getGruppivis(), KrnDACGruppivis.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );
        dac.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        dac.setCautimbra( cdtMapper.resolve( dto.getCautimbra(), KrnDACCautimbra.class ) );

        // This matches toDAC's last step, so both paths fill the DAC alike apart from where the
        // instance comes from.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
