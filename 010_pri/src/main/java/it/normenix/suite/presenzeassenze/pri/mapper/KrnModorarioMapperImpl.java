/*
 * Maps KrnDACModorario records to KrnDTOModorario objects and back, one by one or as arrays and
 * lists, with each collection form passing every element through the single-object converter in
 * order. The DTO side lets cdtMapper.resolveProxy short-circuit the copy, turns user ids into
 * user-log DTOs, passes links to other records through toCdtDTOPkLite, and converts the
 * LstFasOrarie collection via KrnFasorariaMapper. The DAC side starts from cdtMapper.lookup or the
 * caller's record, resolves those links back into records, rebuilds LstFasOrarie through
 * KrnFasorariaMapper.toDAC and ends with resolveCountUpd. The three helper mappers are obtained
 * once per instance and shared by all methods.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOModorario;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACModorario and KrnDTOModorario; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnModorarioMapperImpl extends KrnModorarioMapper {

    /**
     * Used for proxies, lookups, user logs and every reference except LstFasOrarie.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, once per object in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts the LstFasOrarie collection as a whole in both directions. Its rules for each
     * element, including nulls, are its own.
     */
    private final KrnFasorariaMapper krnFasorariaMapper = Mappers.getMapper( KrnFasorariaMapper.class );

    /**
     * A null record gives null. A non-null result of resolveProxy is returned directly, and none
     * of the fields below, nor LstFasOrarie, are converted for it.
     */
    @Override
    public KrnDTOModorario toDTO(KrnDACModorario dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOModorario krnDTOModorario = new KrnDTOModorario();

        KrnDTOModorario target = (KrnDTOModorario) cdtMapper.resolveProxy( krnDTOModorario, dac );
        if ( target != null ) {
            return target;
        }

        // Messages, CRUD, key, audit dates and countUpd are set first. User ids become user-log
        // DTOs through the instance mapper.
        krnDTOModorario.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOModorario.setCRUD( dac.getCRUD() );
        krnDTOModorario.setPkid( dac.getPkid() );
        krnDTOModorario.setDataIns( dac.getDataIns() );
        krnDTOModorario.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOModorario.setDataUpd( dac.getDataUpd() );
        krnDTOModorario.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOModorario.setCountUpd( dac.getCountUpd() );
        // Descriptive values, the quantity and the flags are copied unchanged.
        krnDTOModorario.setDesModagg( dac.getDesModagg() );
        krnDTOModorario.setCodAlttipoeu( dac.getCodAlttipoeu() );
        krnDTOModorario.setQtaDov( dac.getQtaDov() );
        krnDTOModorario.setFlgObsoleto( dac.getFlgObsoleto() );
        krnDTOModorario.setFlgTurnista( dac.getFlgTurnista() );
        krnDTOModorario.setDesModello( dac.getDesModello() );
        krnDTOModorario.setCodModello( dac.getCodModello() );
        krnDTOModorario.setFlgSistema( dac.getFlgSistema() );
        // Modfestivo and Modprefest point at other KrnDACModorario records but go through the
        // static toCdtDTOPkLite rather than this mapper. Converting one record therefore never
        // recurses into the linked ones here.
        krnDTOModorario.setModfestivo( CdtMapper.toCdtDTOPkLite( dac.getModfestivo() ) );
        krnDTOModorario.setModprefest( CdtMapper.toCdtDTOPkLite( dac.getModprefest() ) );
        krnDTOModorario.setAltcausann( CdtMapper.toCdtDTOPkLite( dac.getAltcausann() ) );
        krnDTOModorario.setAcl( CdtMapper.toCdtDTOPkLite( dac.getAcl() ) );
        // The nested collection is handed whole to KrnFasorariaMapper.toDTO.
        krnDTOModorario.setLstFasOrarie( krnFasorariaMapper.toDTO( dac.getLstFasOrarie() ) );

        // The last step, after the nested LstFasOrarie conversion has finished.
        CdtMapper.resolveToString( krnDTOModorario, dac );

        return krnDTOModorario;
    }

    /**
     * For [a, null, b] the result is [A, null, B]: the length is kept, and the null element maps
     * to null.
     */
    @Override
    public KrnDTOModorario[] toDTO(KrnDACModorario[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOModorario[] krnDTOModorarioTmp = new KrnDTOModorario[dacs.length];
        // Runs once, with the empty array and all sources, before any toDTO call. This keeps it
        // ahead of the per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( krnDTOModorarioTmp, dacs );

        int i = 0;
        for ( KrnDACModorario krnDACModorario : dacs ) {
            krnDTOModorarioTmp[i] = toDTO( krnDACModorario );
            i++;
        }

        return krnDTOModorarioTmp;
    }

    /**
     * List variant: a presized ArrayList, the cache call first, then one add per element in
     * iteration order.
     */
    @Override
    public List<KrnDTOModorario> toDTO(List<KrnDACModorario> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOModorario> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACModorario krnDACModorario : dacs ) {
            list.add( toDTO( krnDACModorario ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array yields an empty list, not null.
     */
    @Override
    public List<KrnDTOModorario> toDTOList(KrnDACModorario[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOModorario> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACModorario krnDACModorario : dacs ) {
            list.add( toDTO( krnDACModorario ) );
        }

        return list;
    }

    /**
     * List to array, filled by a counter kept in step with the iterator.
     */
    @Override
    public KrnDTOModorario[] toDTOArray(List<KrnDACModorario> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOModorario[] krnDTOModorarioTmp = new KrnDTOModorario[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOModorarioTmp, dacs );

        int i = 0;
        for ( KrnDACModorario krnDACModorario : dacs ) {
            krnDTOModorarioTmp[i] = toDTO( krnDACModorario );
            i++;
        }

        return krnDTOModorarioTmp;
    }

    /**
     * A null DTO gives null. The record comes from cdtMapper.lookup, and resolveFakeProxy runs
     * before any copy, so the assignments below prevail on the same fields.
     */
    @Override
    public KrnDACModorario toDAC(KrnDTOModorario dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACModorario krnDACModorario = cdtMapper.lookup( dto, KrnDACModorario.class );

        cdtMapper.resolveFakeProxy( dto, krnDACModorario );

        krnDACModorario.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACModorario.setPkid( dto.getPkid() );
        krnDACModorario.setCRUD( dto.getCRUD() );
        krnDACModorario.setDataIns( dto.getDataIns() );
        krnDACModorario.setDataUpd( dto.getDataUpd() );
        // resolve turns each user-log object back into the Long that the record keeps.
        krnDACModorario.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACModorario.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACModorario.setCountUpd( dto.getCountUpd() );
        krnDACModorario.setDesModagg( dto.getDesModagg() );
        krnDACModorario.setCodAlttipoeu( dto.getCodAlttipoeu() );
        krnDACModorario.setQtaDov( dto.getQtaDov() );
        krnDACModorario.setFlgObsoleto( dto.getFlgObsoleto() );
        krnDACModorario.setFlgTurnista( dto.getFlgTurnista() );
        krnDACModorario.setDesModello( dto.getDesModello() );
        krnDACModorario.setCodModello( dto.getCodModello() );
        krnDACModorario.setFlgSistema( dto.getFlgSistema() );
        // Both links resolve to the same record type as this one, KrnDACModorario. Altcausann
        // resolves to a GpxDACGiustif and Acl to a UtrDACACL.
        krnDACModorario.setModfestivo( cdtMapper.resolve( dto.getModfestivo(), KrnDACModorario.class ) );
        krnDACModorario.setModprefest( cdtMapper.resolve( dto.getModprefest(), KrnDACModorario.class ) );
        krnDACModorario.setAltcausann( cdtMapper.resolve( dto.getAltcausann(), GpxDACGiustif.class ) );
        krnDACModorario.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        // The DTO collection is rebuilt into DAC records by KrnFasorariaMapper.toDAC before
        // resolveCountUpd runs.
        krnDACModorario.setLstFasOrarie( krnFasorariaMapper.toDAC( dto.getLstFasOrarie() ) );

        // Called last, after countUpd and LstFasOrarie are in place.
        CdtMapper.resolveCountUpd( dto, krnDACModorario );

        return krnDACModorario;
    }

    /**
     * No user-log cache is used in this direction, and nulls stay null in their slot.
     */
    @Override
    public KrnDACModorario[] toDAC(KrnDTOModorario[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACModorario[] krnDACModorarioTmp = new KrnDACModorario[dtos.length];

        int i = 0;
        for ( KrnDTOModorario krnDTOModorario : dtos ) {
            krnDACModorarioTmp[i] = toDAC( krnDTOModorario );
            i++;
        }

        return krnDACModorarioTmp;
    }

    /**
     * List to list, presized to dtos.size(), in iteration order.
     */
    @Override
    public List<KrnDACModorario> toDAC(List<KrnDTOModorario> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACModorario> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOModorario krnDTOModorario : dtos ) {
            list.add( toDAC( krnDTOModorario ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array gives an empty list.
     */
    @Override
    public List<KrnDACModorario> toDACList(KrnDTOModorario[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACModorario> list = new ArrayList<>( dtos.length );
        for ( KrnDTOModorario krnDTOModorario : dtos ) {
            list.add( toDAC( krnDTOModorario ) );
        }

        return list;
    }

    /**
     * List to array by a counter that follows the iterator.
     */
    @Override
    public KrnDACModorario[] toDACArray(List<KrnDTOModorario> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACModorario[] krnDACModorarioTmp = new KrnDACModorario[dtos.size()];

        int i = 0;
        for ( KrnDTOModorario krnDTOModorario : dtos ) {
            krnDACModorarioTmp[i] = toDAC( krnDTOModorario );
            i++;
        }

        return krnDACModorarioTmp;
    }

    /**
     * Applies the same assignments as toDAC, LstFasOrarie included, to the caller's record, so the
     * two sets must change together. A null dto returns null and leaves dac unchanged.
     */
    @Override
    public KrnDACModorario copyFieldsFromDtoToDac(KrnDTOModorario dto, KrnDACModorario dac) throws WebException {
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
        dac.setDesModagg( dto.getDesModagg() );
        dac.setCodAlttipoeu( dto.getCodAlttipoeu() );
        dac.setQtaDov( dto.getQtaDov() );
        dac.setFlgObsoleto( dto.getFlgObsoleto() );
        dac.setFlgTurnista( dto.getFlgTurnista() );
        dac.setDesModello( dto.getDesModello() );
        dac.setCodModello( dto.getCodModello() );
        dac.setFlgSistema( dto.getFlgSistema() );
        dac.setModfestivo( cdtMapper.resolve( dto.getModfestivo(), KrnDACModorario.class ) );
        dac.setModprefest( cdtMapper.resolve( dto.getModprefest(), KrnDACModorario.class ) );
        dac.setAltcausann( cdtMapper.resolve( dto.getAltcausann(), GpxDACGiustif.class ) );
        dac.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        dac.setLstFasOrarie( krnFasorariaMapper.toDAC( dto.getLstFasOrarie() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
