/*
 * Converts autorstati records between KrnDACAutorstati and KrnDTOAutorstati. Apart from messages
 * and the two user ids, each field (codStato, desStato, wkfclassname, the dates, CRUD, pkid and
 * countUpd) is a plain copy, so no reference resolution happens here. The single-object toDTO and
 * toDAC do the work, and the batch overloads call them per element, keeping order and length. Only
 * the DTO-bound batches call loadUserLogCache before their loop.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAutorstati and KrnDTOAutorstati; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAutorstatiMapperImpl extends KrnAutorstatiMapper {

    /**
     * Created by MapStruct's Mappers factory at initialization; it is used here for the proxy
     * steps, the lookup, the user-id conversions and the batch cache call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in, null out. Otherwise resolveProxy runs on the empty DTO, the fields are copied, and
     * then resolveToString runs on the filled DTO. Each helper thus sees the DTO in the state this
     * order gives it: empty for the first, filled for the last.
     */
    @Override
    public KrnDTOAutorstati toDTO(KrnDACAutorstati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAutorstati krnDTOAutorstati = new KrnDTOAutorstati();

        // If resolveProxy supplies an object, it is cast and returned at once; codStato and the
        // other fields are then not copied, and resolveToString is not called.
        KrnDTOAutorstati target = (KrnDTOAutorstati) cdtMapper.resolveProxy( krnDTOAutorstati, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAutorstati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAutorstati.setCRUD( dac.getCRUD() );
        krnDTOAutorstati.setPkid( dac.getPkid() );
        krnDTOAutorstati.setDataIns( dac.getDataIns() );
        krnDTOAutorstati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAutorstati.setDataUpd( dac.getDataUpd() );
        krnDTOAutorstati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAutorstati.setCountUpd( dac.getCountUpd() );
        // Status code, description and wkfclassname carry over unchanged; no helper touches them.
        krnDTOAutorstati.setCodStato( dac.getCodStato() );
        krnDTOAutorstati.setDesStato( dac.getDesStato() );
        krnDTOAutorstati.setWkfclassname( dac.getWkfclassname() );

        // Placed after the setters, so it receives the finished DTO and the source together.
        CdtMapper.resolveToString( krnDTOAutorstati, dac );

        return krnDTOAutorstati;
    }

    /**
     * Result length equals dacs.length and slot k holds toDTO(dacs[k]); for [s, null, t] that is
     * [toDTO(s), null, toDTO(t)].
     */
    @Override
    public KrnDTOAutorstati[] toDTO(KrnDACAutorstati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAutorstati[] krnDTOAutorstatiTmp = new KrnDTOAutorstati[dacs.length];
        // One call per batch, before the loop, with the new all-null array and the full source.
        cdtMapper.loadUserLogCache( krnDTOAutorstatiTmp, dacs );

        int i = 0;
        for ( KrnDACAutorstati krnDACAutorstati : dacs ) {
            krnDTOAutorstatiTmp[i] = toDTO( krnDACAutorstati );
            i++;
        }

        return krnDTOAutorstatiTmp;
    }

    /**
     * List form: the new list is still empty, with capacity dacs.size(), when loadUserLogCache is
     * called.
     */
    @Override
    public List<KrnDTOAutorstati> toDTO(List<KrnDACAutorstati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutorstati> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutorstati krnDACAutorstati : dacs ) {
            list.add( toDTO( krnDACAutorstati ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAutorstati> toDTOList(KrnDACAutorstati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutorstati> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutorstati krnDACAutorstati : dacs ) {
            list.add( toDTO( krnDACAutorstati ) );
        }

        return list;
    }

    @Override
    public KrnDTOAutorstati[] toDTOArray(List<KrnDACAutorstati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAutorstati[] krnDTOAutorstatiTmp = new KrnDTOAutorstati[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOAutorstatiTmp, dacs );

        int i = 0;
        for ( KrnDACAutorstati krnDACAutorstati : dacs ) {
            krnDTOAutorstatiTmp[i] = toDTO( krnDACAutorstati );
            i++;
        }

        return krnDTOAutorstatiTmp;
    }

    /**
     * cdtMapper.lookup supplies the DAC, resolveFakeProxy runs on the pair, the fields follow and
     * resolveCountUpd comes last. No branch skips the copy for a non-null DTO.
     */
    @Override
    public KrnDACAutorstati toDAC(KrnDTOAutorstati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACAutorstati krnDACAutorstati = cdtMapper.lookup( dto, KrnDACAutorstati.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAutorstati );

        krnDACAutorstati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAutorstati.setPkid( dto.getPkid() );
        krnDACAutorstati.setCRUD( dto.getCRUD() );
        krnDACAutorstati.setDataIns( dto.getDataIns() );
        krnDACAutorstati.setDataUpd( dto.getDataUpd() );
        // Only the user ids need cdtMapper.resolve, with Long as target; the other fields are set
        // from the DTO getters unchanged.
        krnDACAutorstati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAutorstati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAutorstati.setCountUpd( dto.getCountUpd() );
        krnDACAutorstati.setCodStato( dto.getCodStato() );
        krnDACAutorstati.setDesStato( dto.getDesStato() );
        krnDACAutorstati.setWkfclassname( dto.getWkfclassname() );

        // Final step after countUpd was set, so its result on the DAC stands.
        CdtMapper.resolveCountUpd( dto, krnDACAutorstati );

        return krnDACAutorstati;
    }

    /**
     * No loadUserLogCache call for DAC-bound batches; null DTOs give null slots, and the array
     * matches dtos in length.
     */
    @Override
    public KrnDACAutorstati[] toDAC(KrnDTOAutorstati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAutorstati[] krnDACAutorstatiTmp = new KrnDACAutorstati[dtos.length];

        int i = 0;
        for ( KrnDTOAutorstati krnDTOAutorstati : dtos ) {
            krnDACAutorstatiTmp[i] = toDAC( krnDTOAutorstati );
            i++;
        }

        return krnDACAutorstatiTmp;
    }

    @Override
    public List<KrnDACAutorstati> toDAC(List<KrnDTOAutorstati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutorstati> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAutorstati krnDTOAutorstati : dtos ) {
            list.add( toDAC( krnDTOAutorstati ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAutorstati> toDACList(KrnDTOAutorstati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutorstati> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAutorstati krnDTOAutorstati : dtos ) {
            list.add( toDAC( krnDTOAutorstati ) );
        }

        return list;
    }

    /**
     * i moves with the for-each, so list element k is stored in slot k.
     */
    @Override
    public KrnDACAutorstati[] toDACArray(List<KrnDTOAutorstati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAutorstati[] krnDACAutorstatiTmp = new KrnDACAutorstati[dtos.size()];

        int i = 0;
        for ( KrnDTOAutorstati krnDTOAutorstati : dtos ) {
            krnDACAutorstatiTmp[i] = toDAC( krnDTOAutorstati );
            i++;
        }

        return krnDACAutorstatiTmp;
    }

    /**
     * Copies onto the given dac in place and returns that same instance, with no lookup. A null
     * dto returns null with dac unchanged, and a non-null dto requires a non-null dac since its
     * setters are called directly.
     */
    @Override
    public KrnDACAutorstati copyFieldsFromDtoToDac(KrnDTOAutorstati dto, KrnDACAutorstati dac) throws WebException {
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
        dac.setCodStato( dto.getCodStato() );
        dac.setDesStato( dto.getDesStato() );
        dac.setWkfclassname( dto.getWkfclassname() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
