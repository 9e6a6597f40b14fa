/*
 * Converts accumsoglie records between KrnDACAccumsoglie and KrnDTOAccumsoglie one field at a
 * time. The single-object toDTO and toDAC hold the copy logic. Each array and list overload
 * returns null for null input, sizes its result to the input and calls the single-object method
 * once per element, in input order. Only the DTO-bound overloads first pass the empty result and
 * the whole source to cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac repeats the toDAC copy
 * onto a DAC the caller already holds.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumsoglie;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAccumsoglie and KrnDTOAccumsoglie; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAccumsoglieMapperImpl extends KrnAccumsoglieMapper {

    /**
     * Fetched through MapStruct's Mappers factory in a field initializer, so an instance built
     * with new has it too. Instance calls go through this field, while toCdtDTOPkLite,
     * resolveToString and resolveCountUpd are static and called on CdtMapper itself.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null gives null. Otherwise the order is fixed: the empty DTO is offered to resolveProxy, the
     * fields are copied, and then resolveToString is called on the filled DTO and its source.
     */
    @Override
    public KrnDTOAccumsoglie toDTO(KrnDACAccumsoglie dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAccumsoglie krnDTOAccumsoglie = new KrnDTOAccumsoglie();

        // When resolveProxy returns non-null, that object is cast and returned in place of the new
        // DTO, and neither the field copy nor resolveToString runs. An object of another type
        // would fail the cast with ClassCastException.
        KrnDTOAccumsoglie target = (KrnDTOAccumsoglie) cdtMapper.resolveProxy( krnDTOAccumsoglie, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAccumsoglie.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAccumsoglie.setCRUD( dac.getCRUD() );
        krnDTOAccumsoglie.setPkid( dac.getPkid() );
        krnDTOAccumsoglie.setDataIns( dac.getDataIns() );
        krnDTOAccumsoglie.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAccumsoglie.setDataUpd( dac.getDataUpd() );
        krnDTOAccumsoglie.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAccumsoglie.setCountUpd( dac.getCountUpd() );
        krnDTOAccumsoglie.setAccumpa( CdtMapper.toCdtDTOPkLite( dac.getAccumpa() ) );
        krnDTOAccumsoglie.setQtaLiminf( dac.getQtaLiminf() );

        // Must stay after the setters; moved above them, it would be handed a DTO with empty
        // fields.
        CdtMapper.resolveToString( krnDTOAccumsoglie, dac );

        return krnDTOAccumsoglie;
    }

    /**
     * Positions are kept: dacs = [a, null, c] gives an array of length 3 holding [toDTO(a), null,
     * toDTO(c)], since toDTO(null) returns null. An empty array gives an empty array.
     */
    @Override
    public KrnDTOAccumsoglie[] toDTO(KrnDACAccumsoglie[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumsoglie[] krnDTOAccumsoglieTmp = new KrnDTOAccumsoglie[dacs.length];
        // Called once, before any element is converted, while the result array still holds only
        // nulls.
        cdtMapper.loadUserLogCache( krnDTOAccumsoglieTmp, dacs );

        int i = 0;
        for ( KrnDACAccumsoglie krnDACAccumsoglie : dacs ) {
            krnDTOAccumsoglieTmp[i] = toDTO( krnDACAccumsoglie );
            i++;
        }

        return krnDTOAccumsoglieTmp;
    }

    @Override
    public List<KrnDTOAccumsoglie> toDTO(List<KrnDACAccumsoglie> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumsoglie> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumsoglie krnDACAccumsoglie : dacs ) {
            list.add( toDTO( krnDACAccumsoglie ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAccumsoglie> toDTOList(KrnDACAccumsoglie[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumsoglie> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumsoglie krnDACAccumsoglie : dacs ) {
            list.add( toDTO( krnDACAccumsoglie ) );
        }

        return list;
    }

    /**
     * The counter i puts the k-th list element in slot k, since a for-each over a List supplies no
     * index.
     */
    @Override
    public KrnDTOAccumsoglie[] toDTOArray(List<KrnDACAccumsoglie> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumsoglie[] krnDTOAccumsoglieTmp = new KrnDTOAccumsoglie[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOAccumsoglieTmp, dacs );

        int i = 0;
        for ( KrnDACAccumsoglie krnDACAccumsoglie : dacs ) {
            krnDTOAccumsoglieTmp[i] = toDTO( krnDACAccumsoglie );
            i++;
        }

        return krnDTOAccumsoglieTmp;
    }

    /**
     * The DAC comes from cdtMapper.lookup on the DTO rather than from a constructor.
     * resolveFakeProxy then runs, the fields are copied and resolveCountUpd closes. There is no
     * early return like the proxy case in toDTO, so every non-null DTO gets the full copy.
     */
    @Override
    public KrnDACAccumsoglie toDAC(KrnDTOAccumsoglie dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACAccumsoglie krnDACAccumsoglie = cdtMapper.lookup( dto, KrnDACAccumsoglie.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAccumsoglie );

        krnDACAccumsoglie.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAccumsoglie.setPkid( dto.getPkid() );
        krnDACAccumsoglie.setCRUD( dto.getCRUD() );
        krnDACAccumsoglie.setDataIns( dto.getDataIns() );
        krnDACAccumsoglie.setDataUpd( dto.getDataUpd() );
        // User ids are resolved to Long and accumpa to KrnDACAccumpa, the counterparts of
        // toCdtDTOUserLog and toCdtDTOPkLite in toDTO.
        krnDACAccumsoglie.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAccumsoglie.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAccumsoglie.setCountUpd( dto.getCountUpd() );
        krnDACAccumsoglie.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        krnDACAccumsoglie.setQtaLiminf( dto.getQtaLiminf() );

        // Last step, after countUpd was copied, so nothing later in this method overwrites what it
        // leaves on the DAC.
        CdtMapper.resolveCountUpd( dto, krnDACAccumsoglie );

        return krnDACAccumsoglie;
    }

    /**
     * No loadUserLogCache call on this side; each null element becomes a null slot and the length
     * matches dtos.
     */
    @Override
    public KrnDACAccumsoglie[] toDAC(KrnDTOAccumsoglie[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumsoglie[] krnDACAccumsoglieTmp = new KrnDACAccumsoglie[dtos.length];

        int i = 0;
        for ( KrnDTOAccumsoglie krnDTOAccumsoglie : dtos ) {
            krnDACAccumsoglieTmp[i] = toDAC( krnDTOAccumsoglie );
            i++;
        }

        return krnDACAccumsoglieTmp;
    }

    @Override
    public List<KrnDACAccumsoglie> toDAC(List<KrnDTOAccumsoglie> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumsoglie> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAccumsoglie krnDTOAccumsoglie : dtos ) {
            list.add( toDAC( krnDTOAccumsoglie ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAccumsoglie> toDACList(KrnDTOAccumsoglie[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumsoglie> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAccumsoglie krnDTOAccumsoglie : dtos ) {
            list.add( toDAC( krnDTOAccumsoglie ) );
        }

        return list;
    }

    @Override
    public KrnDACAccumsoglie[] toDACArray(List<KrnDTOAccumsoglie> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumsoglie[] krnDACAccumsoglieTmp = new KrnDACAccumsoglie[dtos.size()];

        int i = 0;
        for ( KrnDTOAccumsoglie krnDTOAccumsoglie : dtos ) {
            krnDACAccumsoglieTmp[i] = toDAC( krnDTOAccumsoglie );
            i++;
        }

        return krnDACAccumsoglieTmp;
    }

    /**
     * Writes onto the given dac in place and returns it; no lookup is made. A null dto returns
     * null and leaves dac as it was, while a non-null dto needs a non-null dac because its setters
     * are called directly.
     */
    @Override
    public KrnDACAccumsoglie copyFieldsFromDtoToDac(KrnDTOAccumsoglie dto, KrnDACAccumsoglie dac) throws WebException {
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
        dac.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        dac.setQtaLiminf( dto.getQtaLiminf() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
