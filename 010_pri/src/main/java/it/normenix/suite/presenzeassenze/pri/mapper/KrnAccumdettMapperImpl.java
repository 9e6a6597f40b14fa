/*
 * Converts KrnDACAccumdett records to KrnDTOAccumdett and back, copying each field explicitly and
 * sending user-log and reference fields through the shared CdtMapper and messages through
 * MsgMessagesMapper. The array and list variants loop over the single-record methods, so
 * per-record behaviour is defined in one place for each direction. Going to DTOs, each batch
 * variant first loads a user-log cache and then converts element by element. Going back, toDAC
 * gets its target from CdtMapper.lookup, while copyFieldsFromDtoToDac writes into an instance the
 * caller supplies. Every method returns null for a null input.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumdett;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACGrppers;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAccumdett and KrnDTOAccumdett; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAccumdettMapperImpl extends KrnAccumdettMapper {

    /**
     * Both helpers are obtained once per mapper object through the MapStruct factory and reused by
     * every conversion call on it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Single-record conversion that the batch loops below call once per entry, so a null entry in
     * a batch becomes a null slot in the result rather than an error.
     */
    @Override
    public KrnDTOAccumdett toDTO(KrnDACAccumdett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAccumdett krnDTOAccumdett = new KrnDTOAccumdett();

        // The fresh DTO and its source go to resolveProxy first; when it answers non-null, that
        // object is returned as is and none of the field copying below runs for this record.
        KrnDTOAccumdett target = (KrnDTOAccumdett) cdtMapper.resolveProxy( krnDTOAccumdett, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAccumdett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAccumdett.setCRUD( dac.getCRUD() );
        krnDTOAccumdett.setPkid( dac.getPkid() );
        krnDTOAccumdett.setDataIns( dac.getDataIns() );
        // User ids become CdtDTOUserLog objects through the mapper instance, whereas the
        // references below use the static toCdtDTOPkLite.
        krnDTOAccumdett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAccumdett.setDataUpd( dac.getDataUpd() );
        krnDTOAccumdett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAccumdett.setCountUpd( dac.getCountUpd() );
        // Related records are reduced to lightweight CdtDTOPkLite values, so no nested DTO mapping
        // happens for accumpa, metaval or grppers.
        krnDTOAccumdett.setAccumpa( CdtMapper.toCdtDTOPkLite( dac.getAccumpa() ) );
        krnDTOAccumdett.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );
        krnDTOAccumdett.setGrppers( CdtMapper.toCdtDTOPkLite( dac.getGrppers() ) );
        krnDTOAccumdett.setQtaAnzda( dac.getQtaAnzda() );
        krnDTOAccumdett.setQtaSpettanza( dac.getQtaSpettanza() );

        // Called only after every field is set, so it receives the completed DTO together with its
        // source.
        CdtMapper.resolveToString( krnDTOAccumdett, dac );

        return krnDTOAccumdett;
    }

    @Override
    public KrnDTOAccumdett[] toDTO(KrnDACAccumdett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumdett[] krnDTOAccumdettTmp = new KrnDTOAccumdett[dacs.length];
        // The cache is loaded once for the whole batch, before any element goes through toDTO; the
        // result array is still all nulls here and is filled by index afterwards. An empty input
        // gives an empty array.
        cdtMapper.loadUserLogCache( krnDTOAccumdettTmp, dacs );

        int i = 0;
        for ( KrnDACAccumdett krnDACAccumdett : dacs ) {
            krnDTOAccumdettTmp[i] = toDTO( krnDACAccumdett );
            i++;
        }

        return krnDTOAccumdettTmp;
    }

    @Override
    public List<KrnDTOAccumdett> toDTO(List<KrnDACAccumdett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumdett> list = new ArrayList<>( dacs.size() );
        // The list starts empty with capacity equal to the input size, and converted records are
        // appended in input order, so output and input line up one to one.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumdett krnDACAccumdett : dacs ) {
            list.add( toDTO( krnDACAccumdett ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAccumdett> toDTOList(KrnDACAccumdett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumdett> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumdett krnDACAccumdett : dacs ) {
            list.add( toDTO( krnDACAccumdett ) );
        }

        return list;
    }

    @Override
    public KrnDTOAccumdett[] toDTOArray(List<KrnDACAccumdett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumdett[] krnDTOAccumdettTmp = new KrnDTOAccumdett[dacs.size()];
        // The counter i keeps each converted record at the same position the source had in the
        // list's iteration order.
        cdtMapper.loadUserLogCache( krnDTOAccumdettTmp, dacs );

        int i = 0;
        for ( KrnDACAccumdett krnDACAccumdett : dacs ) {
            krnDTOAccumdettTmp[i] = toDTO( krnDACAccumdett );
            i++;
        }

        return krnDTOAccumdettTmp;
    }

    @Override
    public KrnDACAccumdett toDAC(KrnDTOAccumdett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target instance comes from lookup using the DTO instead of a constructor, and
        // resolveFakeProxy runs on it before any field is overwritten.
        KrnDACAccumdett krnDACAccumdett = cdtMapper.lookup( dto, KrnDACAccumdett.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAccumdett );

        krnDACAccumdett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAccumdett.setPkid( dto.getPkid() );
        krnDACAccumdett.setCRUD( dto.getCRUD() );
        krnDACAccumdett.setDataIns( dto.getDataIns() );
        krnDACAccumdett.setDataUpd( dto.getDataUpd() );
        // CdtDTOUserLog values are turned back into Long ids through resolve; the references below
        // are resolved to their DAC classes the same way.
        krnDACAccumdett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAccumdett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAccumdett.setCountUpd( dto.getCountUpd() );
        krnDACAccumdett.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        krnDACAccumdett.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        krnDACAccumdett.setGrppers( cdtMapper.resolve( dto.getGrppers(), GpxDACGrppers.class ) );
        krnDACAccumdett.setQtaAnzda( dto.getQtaAnzda() );
        krnDACAccumdett.setQtaSpettanza( dto.getQtaSpettanza() );

        // Runs last, after countUpd has already been copied across, so it works on the final state
        // of both objects.
        CdtMapper.resolveCountUpd( dto, krnDACAccumdett );

        return krnDACAccumdett;
    }

    /**
     * The DAC-direction batch variants load no cache; each element goes straight through toDAC,
     * and a null element gives a null entry at the same position.
     */
    @Override
    public KrnDACAccumdett[] toDAC(KrnDTOAccumdett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumdett[] krnDACAccumdettTmp = new KrnDACAccumdett[dtos.length];

        int i = 0;
        for ( KrnDTOAccumdett krnDTOAccumdett : dtos ) {
            krnDACAccumdettTmp[i] = toDAC( krnDTOAccumdett );
            i++;
        }

        return krnDACAccumdettTmp;
    }

    @Override
    public List<KrnDACAccumdett> toDAC(List<KrnDTOAccumdett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumdett> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAccumdett krnDTOAccumdett : dtos ) {
            list.add( toDAC( krnDTOAccumdett ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAccumdett> toDACList(KrnDTOAccumdett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumdett> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAccumdett krnDTOAccumdett : dtos ) {
            list.add( toDAC( krnDTOAccumdett ) );
        }

        return list;
    }

    @Override
    public KrnDACAccumdett[] toDACArray(List<KrnDTOAccumdett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumdett[] krnDACAccumdettTmp = new KrnDACAccumdett[dtos.size()];

        int i = 0;
        for ( KrnDTOAccumdett krnDTOAccumdett : dtos ) {
            krnDACAccumdettTmp[i] = toDAC( krnDTOAccumdett );
            i++;
        }

        return krnDACAccumdettTmp;
    }

    /**
     * Writes into the given dac and returns that same instance; a null dto returns null and leaves
     * dac untouched. Every mapped field is overwritten, nulls from the DTO included, so the result
     * is a full copy rather than a merge.
     */
    @Override
    public KrnDACAccumdett copyFieldsFromDtoToDac(KrnDTOAccumdett dto, KrnDACAccumdett dac) throws WebException {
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
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setGrppers( cdtMapper.resolve( dto.getGrppers(), GpxDACGrppers.class ) );
        dac.setQtaAnzda( dto.getQtaAnzda() );
        dac.setQtaSpettanza( dto.getQtaSpettanza() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
