/*
 * Converts KrnDACAccumpa records to KrnDTOAccumpa and back, including three child collections,
 * each handed to its own mapper: KrnAccumdettMapper, KrnAccumgiustMapper and KrnAccumsoglieMapper.
 * Scalar fields are copied directly, user logs and references go through CdtMapper, and messages
 * through MsgMessagesMapper. The tpmeta, accumparip and accumpaspett references are flattened to
 * CdtDTOPkLite on the way out and resolved back to DAC objects on the way in; two of them point to
 * KrnDACAccumpa itself. Batch variants loop over the single-record methods, the DTO-side ones
 * after loading a user-log cache, and every method returns null for a null input.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAccumpa and KrnDTOAccumpa; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAccumpaMapperImpl extends KrnAccumpaMapper {

    /**
     * All five helper mappers come from the MapStruct factory once per instance of this class and
     * are reused for each record and child collection.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Child-row mappers; converting one record here runs a full batch conversion of each of its
     * child collections through them.
     */
    private final KrnAccumdettMapper krnAccumdettMapper = Mappers.getMapper( KrnAccumdettMapper.class );
    private final KrnAccumgiustMapper krnAccumgiustMapper = Mappers.getMapper( KrnAccumgiustMapper.class );
    private final KrnAccumsoglieMapper krnAccumsoglieMapper = Mappers.getMapper( KrnAccumsoglieMapper.class );

    /**
     * Single-record entry point that every DTO batch variant calls per element, so null elements
     * yield null entries.
     */
    @Override
    public KrnDTOAccumpa toDTO(KrnDACAccumpa dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAccumpa krnDTOAccumpa = new KrnDTOAccumpa();

        // A non-null answer from resolveProxy is returned directly, skipping both the scalar copy
        // and the child collection conversion below.
        KrnDTOAccumpa target = (KrnDTOAccumpa) cdtMapper.resolveProxy( krnDTOAccumpa, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAccumpa.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAccumpa.setCRUD( dac.getCRUD() );
        krnDTOAccumpa.setPkid( dac.getPkid() );
        krnDTOAccumpa.setDataIns( dac.getDataIns() );
        // Insert and update user ids become CdtDTOUserLog objects through the mapper instance.
        krnDTOAccumpa.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAccumpa.setDataUpd( dac.getDataUpd() );
        krnDTOAccumpa.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAccumpa.setCountUpd( dac.getCountUpd() );
        krnDTOAccumpa.setCodAccum( dac.getCodAccum() );
        krnDTOAccumpa.setDesAccum( dac.getDesAccum() );
        krnDTOAccumpa.setFlgObsoleto( dac.getFlgObsoleto() );
        krnDTOAccumpa.setCodUnitamis( dac.getCodUnitamis() );
        krnDTOAccumpa.setCodTipoper( dac.getCodTipoper() );
        krnDTOAccumpa.setQtaPeriodo( dac.getQtaPeriodo() );
        krnDTOAccumpa.setQtaSpettanza( dac.getQtaSpettanza() );
        krnDTOAccumpa.setCodCalcspett( dac.getCodCalcspett() );
        krnDTOAccumpa.setFlgGruppospett( dac.getFlgGruppospett() );
        krnDTOAccumpa.setCodRichanag( dac.getCodRichanag() );
        // tpmeta and the two KrnDACAccumpa references are reduced to CdtDTOPkLite, so a referenced
        // record is not mapped recursively.
        krnDTOAccumpa.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );
        krnDTOAccumpa.setAccumparip( CdtMapper.toCdtDTOPkLite( dac.getAccumparip() ) );
        krnDTOAccumpa.setAccumpaspett( CdtMapper.toCdtDTOPkLite( dac.getAccumpaspett() ) );
        // Child collections are converted by their own mappers' batch toDTO, each of which loads
        // its own user-log cache; a null child collection becomes null, not empty.
        krnDTOAccumpa.setLstAccumdett( krnAccumdettMapper.toDTO( dac.getLstAccumdett() ) );
        krnDTOAccumpa.setLstAccumgiust( krnAccumgiustMapper.toDTO( dac.getLstAccumgiust() ) );
        krnDTOAccumpa.setLstAccumsoglie( krnAccumsoglieMapper.toDTO( dac.getLstAccumsoglie() ) );

        // Runs after the scalar fields and child collections are set, so it sees the complete DTO.
        CdtMapper.resolveToString( krnDTOAccumpa, dac );

        return krnDTOAccumpa;
    }

    @Override
    public KrnDTOAccumpa[] toDTO(KrnDACAccumpa[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumpa[] krnDTOAccumpaTmp = new KrnDTOAccumpa[dacs.length];
        // One user-log cache load for the whole batch, done before the loop while the result array
        // still holds only nulls.
        cdtMapper.loadUserLogCache( krnDTOAccumpaTmp, dacs );

        int i = 0;
        for ( KrnDACAccumpa krnDACAccumpa : dacs ) {
            krnDTOAccumpaTmp[i] = toDTO( krnDACAccumpa );
            i++;
        }

        return krnDTOAccumpaTmp;
    }

    @Override
    public List<KrnDTOAccumpa> toDTO(List<KrnDACAccumpa> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumpa> list = new ArrayList<>( dacs.size() );
        // Same batch step for lists: cache load first, then one appended DTO per source element in
        // input order; an empty input gives an empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumpa krnDACAccumpa : dacs ) {
            list.add( toDTO( krnDACAccumpa ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAccumpa> toDTOList(KrnDACAccumpa[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumpa> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumpa krnDACAccumpa : dacs ) {
            list.add( toDTO( krnDACAccumpa ) );
        }

        return list;
    }

    @Override
    public KrnDTOAccumpa[] toDTOArray(List<KrnDACAccumpa> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumpa[] krnDTOAccumpaTmp = new KrnDTOAccumpa[dacs.size()];
        // i tracks the list's iteration order so each DTO sits at its source's position.
        cdtMapper.loadUserLogCache( krnDTOAccumpaTmp, dacs );

        int i = 0;
        for ( KrnDACAccumpa krnDACAccumpa : dacs ) {
            krnDTOAccumpaTmp[i] = toDTO( krnDACAccumpa );
            i++;
        }

        return krnDTOAccumpaTmp;
    }

    @Override
    public KrnDACAccumpa toDAC(KrnDTOAccumpa dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from lookup with the DTO, and resolveFakeProxy is applied to it before any
        // field is overwritten.
        KrnDACAccumpa krnDACAccumpa = cdtMapper.lookup( dto, KrnDACAccumpa.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAccumpa );

        krnDACAccumpa.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAccumpa.setPkid( dto.getPkid() );
        krnDACAccumpa.setCRUD( dto.getCRUD() );
        krnDACAccumpa.setDataIns( dto.getDataIns() );
        krnDACAccumpa.setDataUpd( dto.getDataUpd() );
        // resolve maps the user-log objects back to Long ids, and below turns the CdtDTOPkLite
        // references into GpxDACTpmeta and KrnDACAccumpa instances.
        krnDACAccumpa.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAccumpa.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAccumpa.setCountUpd( dto.getCountUpd() );
        krnDACAccumpa.setCodAccum( dto.getCodAccum() );
        krnDACAccumpa.setDesAccum( dto.getDesAccum() );
        krnDACAccumpa.setFlgObsoleto( dto.getFlgObsoleto() );
        krnDACAccumpa.setCodUnitamis( dto.getCodUnitamis() );
        krnDACAccumpa.setCodTipoper( dto.getCodTipoper() );
        krnDACAccumpa.setQtaPeriodo( dto.getQtaPeriodo() );
        krnDACAccumpa.setQtaSpettanza( dto.getQtaSpettanza() );
        krnDACAccumpa.setCodCalcspett( dto.getCodCalcspett() );
        krnDACAccumpa.setFlgGruppospett( dto.getFlgGruppospett() );
        krnDACAccumpa.setCodRichanag( dto.getCodRichanag() );
        krnDACAccumpa.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        krnDACAccumpa.setAccumparip( cdtMapper.resolve( dto.getAccumparip(), KrnDACAccumpa.class ) );
        krnDACAccumpa.setAccumpaspett( cdtMapper.resolve( dto.getAccumpaspett(), KrnDACAccumpa.class ) );
        // Child collections are rebuilt through the child mappers' toDAC, so each child row goes
        // through its own lookup and field copy.
        krnDACAccumpa.setLstAccumdett( krnAccumdettMapper.toDAC( dto.getLstAccumdett() ) );
        krnDACAccumpa.setLstAccumgiust( krnAccumgiustMapper.toDAC( dto.getLstAccumgiust() ) );
        krnDACAccumpa.setLstAccumsoglie( krnAccumsoglieMapper.toDAC( dto.getLstAccumsoglie() ) );

        // Called last, after countUpd and the children are set, so it acts on the fully copied
        // objects.
        CdtMapper.resolveCountUpd( dto, krnDACAccumpa );

        return krnDACAccumpa;
    }

    /**
     * DAC batch variants load no cache; each element, null included, is passed straight to toDAC.
     */
    @Override
    public KrnDACAccumpa[] toDAC(KrnDTOAccumpa[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumpa[] krnDACAccumpaTmp = new KrnDACAccumpa[dtos.length];

        int i = 0;
        for ( KrnDTOAccumpa krnDTOAccumpa : dtos ) {
            krnDACAccumpaTmp[i] = toDAC( krnDTOAccumpa );
            i++;
        }

        return krnDACAccumpaTmp;
    }

    @Override
    public List<KrnDACAccumpa> toDAC(List<KrnDTOAccumpa> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumpa> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAccumpa krnDTOAccumpa : dtos ) {
            list.add( toDAC( krnDTOAccumpa ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAccumpa> toDACList(KrnDTOAccumpa[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumpa> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAccumpa krnDTOAccumpa : dtos ) {
            list.add( toDAC( krnDTOAccumpa ) );
        }

        return list;
    }

    @Override
    public KrnDACAccumpa[] toDACArray(List<KrnDTOAccumpa> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumpa[] krnDACAccumpaTmp = new KrnDACAccumpa[dtos.size()];

        int i = 0;
        for ( KrnDTOAccumpa krnDTOAccumpa : dtos ) {
            krnDACAccumpaTmp[i] = toDAC( krnDTOAccumpa );
            i++;
        }

        return krnDACAccumpaTmp;
    }

    /**
     * Writes into the caller's dac and returns it; a null dto returns null without touching dac.
     * Every mapped field and all three child collections are replaced, nulls included, so any
     * child rows previously held by dac are dropped in favour of newly converted ones.
     */
    @Override
    public KrnDACAccumpa copyFieldsFromDtoToDac(KrnDTOAccumpa dto, KrnDACAccumpa dac) throws WebException {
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
        dac.setCodAccum( dto.getCodAccum() );
        dac.setDesAccum( dto.getDesAccum() );
        dac.setFlgObsoleto( dto.getFlgObsoleto() );
        dac.setCodUnitamis( dto.getCodUnitamis() );
        dac.setCodTipoper( dto.getCodTipoper() );
        dac.setQtaPeriodo( dto.getQtaPeriodo() );
        dac.setQtaSpettanza( dto.getQtaSpettanza() );
        dac.setCodCalcspett( dto.getCodCalcspett() );
        dac.setFlgGruppospett( dto.getFlgGruppospett() );
        dac.setCodRichanag( dto.getCodRichanag() );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        dac.setAccumparip( cdtMapper.resolve( dto.getAccumparip(), KrnDACAccumpa.class ) );
        dac.setAccumpaspett( cdtMapper.resolve( dto.getAccumpaspett(), KrnDACAccumpa.class ) );
        dac.setLstAccumdett( krnAccumdettMapper.toDAC( dto.getLstAccumdett() ) );
        dac.setLstAccumgiust( krnAccumgiustMapper.toDAC( dto.getLstAccumgiust() ) );
        dac.setLstAccumsoglie( krnAccumsoglieMapper.toDAC( dto.getLstAccumsoglie() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
