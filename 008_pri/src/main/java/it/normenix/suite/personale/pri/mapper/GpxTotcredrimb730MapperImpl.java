/*
 * Converts GpxDACTotcredrimb730 records to GpxDTOTotcredrimb730 and back, singly or as arrays and
 * lists. Every collection method passes each element to the single-object toDTO or toDAC. Besides
 * the audit fields, the record holds the year, the employee, the model type, the amounts and the
 * number of instalments. It also holds two references, to the entity and to the unified registry
 * record. These become key-level CdtMapper objects in the DTO and are resolved back to their DAC
 * classes on the return trip. Unlike the simpler sibling mappers, the DTO-to-DAC direction starts
 * from cdtMapper.lookup and calls resolveFakeProxy before copying. Only the DTO-bound collection
 * methods call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTotcredrimb730;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTotcredrimb730;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACTotcredrimb730 and GpxDTOTotcredrimb730 (an employee's 730 totals of a year); references and user logs go through CdtMapper. */
public class GpxTotcredrimb730MapperImpl extends GpxTotcredrimb730Mapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when this object is built, not by
     * injection.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null DAC gives null. Otherwise a blank DTO is created so that resolveProxy can examine it
     * with the DAC.
     */
    @Override
    public GpxDTOTotcredrimb730 toDTO(GpxDACTotcredrimb730 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTotcredrimb730 gpxDTOTotcredrimb730 = new GpxDTOTotcredrimb730();

        // The cast takes resolveProxy's result as this DTO type. When it is not null, that object
        // is returned and none of the copies below run.
        GpxDTOTotcredrimb730 target = (GpxDTOTotcredrimb730) cdtMapper.resolveProxy( gpxDTOTotcredrimb730, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTotcredrimb730.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTotcredrimb730.setCRUD( dac.getCRUD() );
        gpxDTOTotcredrimb730.setPkid( dac.getPkid() );
        gpxDTOTotcredrimb730.setDataIns( dac.getDataIns() );
        // The audit user ids are turned into user-log objects by cdtMapper. The plain values in
        // between are copied unchanged.
        gpxDTOTotcredrimb730.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTotcredrimb730.setDataUpd( dac.getDataUpd() );
        gpxDTOTotcredrimb730.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTotcredrimb730.setCountUpd( dac.getCountUpd() );
        gpxDTOTotcredrimb730.setQtaAnno( dac.getQtaAnno() );
        // Both references are reduced to key-level objects by the static toCdtDTOPkLite. The DTO
        // therefore does not carry the full entity or registry record.
        gpxDTOTotcredrimb730.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOTotcredrimb730.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        gpxDTOTotcredrimb730.setDipendente( dac.getDipendente() );
        gpxDTOTotcredrimb730.setTipoMod( dac.getTipoMod() );
        gpxDTOTotcredrimb730.setImpRimborsoLuglio( dac.getImpRimborsoLuglio() );
        gpxDTOTotcredrimb730.setImpCreditoluglio( dac.getImpCreditoluglio() );
        gpxDTOTotcredrimb730.setImp2acconto( dac.getImp2acconto() );
        gpxDTOTotcredrimb730.setQtaRate( dac.getQtaRate() );

        // This is the last step, so it sees every field already set.
        CdtMapper.resolveToString( gpxDTOTotcredrimb730, dac );

        return gpxDTOTotcredrimb730;
    }

    /**
     * Slot i receives toDTO(dacs[i]), so order and length are kept and a null element gives a null
     * slot. For example, [a, null, b] gives three slots with the middle one null.
     */
    @Override
    public GpxDTOTotcredrimb730[] toDTO(GpxDACTotcredrimb730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOTotcredrimb730[] gpxDTOTotcredrimb730Tmp = new GpxDTOTotcredrimb730[dacs.length];
        // Called once with the unfilled result array and all source rows, before the loop converts
        // any element.
        cdtMapper.loadUserLogCache( gpxDTOTotcredrimb730Tmp, dacs );

        int i = 0;
        for ( GpxDACTotcredrimb730 gpxDACTotcredrimb730 : dacs ) {
            gpxDTOTotcredrimb730Tmp[i] = toDTO( gpxDACTotcredrimb730 );
            i++;
        }

        return gpxDTOTotcredrimb730Tmp;
    }

    @Override
    public List<GpxDTOTotcredrimb730> toDTO(List<GpxDACTotcredrimb730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the input size, and elements are appended in input order.
        List<GpxDTOTotcredrimb730> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTotcredrimb730 gpxDACTotcredrimb730 : dacs ) {
            list.add( toDTO( gpxDACTotcredrimb730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTotcredrimb730> toDTOList(GpxDACTotcredrimb730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOTotcredrimb730> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTotcredrimb730 gpxDACTotcredrimb730 : dacs ) {
            list.add( toDTO( gpxDACTotcredrimb730 ) );
        }

        return list;
    }

    @Override
    public GpxDTOTotcredrimb730[] toDTOArray(List<GpxDACTotcredrimb730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOTotcredrimb730[] gpxDTOTotcredrimb730Tmp = new GpxDTOTotcredrimb730[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOTotcredrimb730Tmp, dacs );

        int i = 0;
        for ( GpxDACTotcredrimb730 gpxDACTotcredrimb730 : dacs ) {
            gpxDTOTotcredrimb730Tmp[i] = toDTO( gpxDACTotcredrimb730 );
            i++;
        }

        return gpxDTOTotcredrimb730Tmp;
    }

    /**
     * A null DTO gives null. Unlike the sibling mappers, the target is not built with new here.
     */
    @Override
    public GpxDACTotcredrimb730 toDAC(GpxDTOTotcredrimb730 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The starting DAC is whatever lookup returns for this DTO and class. The setters below
        // are called on it directly, so this path needs lookup to return an object.
        GpxDACTotcredrimb730 gpxDACTotcredrimb730 = cdtMapper.lookup( dto, GpxDACTotcredrimb730.class );

        // This runs before any field is written, so every copy below takes effect after it.
        cdtMapper.resolveFakeProxy( dto, gpxDACTotcredrimb730 );

        gpxDACTotcredrimb730.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTotcredrimb730.setPkid( dto.getPkid() );
        gpxDACTotcredrimb730.setCRUD( dto.getCRUD() );
        gpxDACTotcredrimb730.setDataIns( dto.getDataIns() );
        gpxDACTotcredrimb730.setDataUpd( dto.getDataUpd() );
        // The user-log values in the DTO are resolved back to plain Long ids.
        gpxDACTotcredrimb730.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTotcredrimb730.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTotcredrimb730.setCountUpd( dto.getCountUpd() );
        gpxDACTotcredrimb730.setQtaAnno( dto.getQtaAnno() );
        // Both key-level references are rebuilt through resolve, each with the DAC class the
        // setter expects.
        gpxDACTotcredrimb730.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACTotcredrimb730.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACTotcredrimb730.setDipendente( dto.getDipendente() );
        gpxDACTotcredrimb730.setTipoMod( dto.getTipoMod() );
        gpxDACTotcredrimb730.setImpRimborsoLuglio( dto.getImpRimborsoLuglio() );
        gpxDACTotcredrimb730.setImpCreditoluglio( dto.getImpCreditoluglio() );
        gpxDACTotcredrimb730.setImp2acconto( dto.getImp2acconto() );
        gpxDACTotcredrimb730.setQtaRate( dto.getQtaRate() );

        // This comes after the plain countUpd copy, so what it writes to the counter is what
        // remains.
        CdtMapper.resolveCountUpd( dto, gpxDACTotcredrimb730 );

        return gpxDACTotcredrimb730;
    }

    /**
     * The DAC-bound collection methods keep order and length, turn null elements into null
     * entries, and do no batch preparation.
     */
    @Override
    public GpxDACTotcredrimb730[] toDAC(GpxDTOTotcredrimb730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACTotcredrimb730[] gpxDACTotcredrimb730Tmp = new GpxDACTotcredrimb730[dtos.length];

        int i = 0;
        for ( GpxDTOTotcredrimb730 gpxDTOTotcredrimb730 : dtos ) {
            gpxDACTotcredrimb730Tmp[i] = toDAC( gpxDTOTotcredrimb730 );
            i++;
        }

        return gpxDACTotcredrimb730Tmp;
    }

    @Override
    public List<GpxDACTotcredrimb730> toDAC(List<GpxDTOTotcredrimb730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACTotcredrimb730> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOTotcredrimb730 gpxDTOTotcredrimb730 : dtos ) {
            list.add( toDAC( gpxDTOTotcredrimb730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTotcredrimb730> toDACList(GpxDTOTotcredrimb730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACTotcredrimb730> list = new ArrayList<>( dtos.length );
        for ( GpxDTOTotcredrimb730 gpxDTOTotcredrimb730 : dtos ) {
            list.add( toDAC( gpxDTOTotcredrimb730 ) );
        }

        return list;
    }

    @Override
    public GpxDACTotcredrimb730[] toDACArray(List<GpxDTOTotcredrimb730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACTotcredrimb730[] gpxDACTotcredrimb730Tmp = new GpxDACTotcredrimb730[dtos.size()];

        int i = 0;
        for ( GpxDTOTotcredrimb730 gpxDTOTotcredrimb730 : dtos ) {
            gpxDACTotcredrimb730Tmp[i] = toDAC( gpxDTOTotcredrimb730 );
            i++;
        }

        return gpxDACTotcredrimb730Tmp;
    }

    /**
     * Fills the caller's dac and returns the same object. There is no lookup here, but
     * resolveFakeProxy still runs before the copies. A null dto returns null and leaves dac
     * untouched.
     */
    @Override
    public GpxDACTotcredrimb730 copyFieldsFromDtoToDac(GpxDTOTotcredrimb730 dto, GpxDACTotcredrimb730 dac) throws WebException {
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
        dac.setQtaAnno( dto.getQtaAnno() );
        // The same resolve calls as in toDAC rebuild the entity and registry references from their
        // key-level DTO objects.
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDipendente( dto.getDipendente() );
        dac.setTipoMod( dto.getTipoMod() );
        dac.setImpRimborsoLuglio( dto.getImpRimborsoLuglio() );
        dac.setImpCreditoluglio( dto.getImpCreditoluglio() );
        dac.setImp2acconto( dto.getImp2acconto() );
        dac.setQtaRate( dto.getQtaRate() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
