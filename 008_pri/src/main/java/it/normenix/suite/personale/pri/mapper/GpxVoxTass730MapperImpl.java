/*
 * Turns 730 settlement amounts from persistence objects into transfer objects and back, one at a
 * time or as arrays and lists. Each batch method allocates a result of the input's size and fills
 * it by calling the single-object method once per element. Going to the DTO, enteaz, anagUnica and
 * elab become light key objects and the two user ids become user-log objects. Going back,
 * cdtMapper.resolve with a target class turns them into DAC references and Long ids again. Both
 * mapper fields are created with the instance and used by every method.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxTass730;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACVoxTass730;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACVoxTass730 and GpxDTOVoxTass730 (an amount of an employee's 730 return settled by a payroll run); references and user logs go through CdtMapper. */
public class GpxVoxTass730MapperImpl extends GpxVoxTass730Mapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when this mapper is built; it handles
     * proxies, user logs, references and the batch preparation.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOVoxTass730 toDTO(GpxDACVoxTass730 dac) throws WebException {
        // A null DAC maps to null, which is how a null element of a batch becomes a null slot in
        // the result.
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxTass730 gpxDTOVoxTass730 = new GpxDTOVoxTass730();

        // If resolveProxy returns an object for this DAC, that object is returned in place of the
        // DTO just created, and none of the field copies below run.
        GpxDTOVoxTass730 target = (GpxDTOVoxTass730) cdtMapper.resolveProxy( gpxDTOVoxTass730, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoxTass730.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVoxTass730.setCRUD( dac.getCRUD() );
        gpxDTOVoxTass730.setPkid( dac.getPkid() );
        gpxDTOVoxTass730.setDataIns( dac.getDataIns() );
        // User ids go through the instance method toCdtDTOUserLog, while enteaz, anagUnica and
        // elab below go through the static CdtMapper.toCdtDTOPkLite.
        gpxDTOVoxTass730.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVoxTass730.setDataUpd( dac.getDataUpd() );
        gpxDTOVoxTass730.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVoxTass730.setCountUpd( dac.getCountUpd() );
        gpxDTOVoxTass730.setQtaAnno( dac.getQtaAnno() );
        gpxDTOVoxTass730.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOVoxTass730.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        gpxDTOVoxTass730.setDipendente( dac.getDipendente() );
        gpxDTOVoxTass730.setCodProv( dac.getCodProv() );
        gpxDTOVoxTass730.setCodRiga( dac.getCodRiga() );
        gpxDTOVoxTass730.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        gpxDTOVoxTass730.setImporto( dac.getImporto() );

        // Runs only after every field is set, so it receives the completely filled DTO together
        // with its source.
        CdtMapper.resolveToString( gpxDTOVoxTass730, dac );

        return gpxDTOVoxTass730;
    }

    @Override
    public GpxDTOVoxTass730[] toDTO(GpxDACVoxTass730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoxTass730[] gpxDTOVoxTass730Tmp = new GpxDTOVoxTass730[dacs.length];
        // Called once with the still-empty array and all sources before any element is converted,
        // so whatever it loads is ready before the per-item toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOVoxTass730Tmp, dacs );

        // The for-each gives no index, so i tracks the slot: three sources fill slots 0, 1 and 2
        // in order, and an empty array gives an empty array.
        int i = 0;
        for ( GpxDACVoxTass730 gpxDACVoxTass730 : dacs ) {
            gpxDTOVoxTass730Tmp[i] = toDTO( gpxDACVoxTass730 );
            i++;
        }

        return gpxDTOVoxTass730Tmp;
    }

    @Override
    public List<GpxDTOVoxTass730> toDTO(List<GpxDACVoxTass730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoxTass730> list = new ArrayList<>( dacs.size() );
        // Same one-time batch preparation as the array version, done before the first add; the
        // list is presized to the input.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoxTass730 gpxDACVoxTass730 : dacs ) {
            list.add( toDTO( gpxDACVoxTass730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVoxTass730> toDTOList(GpxDACVoxTass730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out: one entry per array slot, with a null slot giving a null entry.
        List<GpxDTOVoxTass730> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoxTass730 gpxDACVoxTass730 : dacs ) {
            list.add( toDTO( gpxDACVoxTass730 ) );
        }

        return list;
    }

    @Override
    public GpxDTOVoxTass730[] toDTOArray(List<GpxDACVoxTass730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out: the array length is fixed from size() before the loop, and each
        // element fills the next slot.
        GpxDTOVoxTass730[] gpxDTOVoxTass730Tmp = new GpxDTOVoxTass730[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOVoxTass730Tmp, dacs );

        int i = 0;
        for ( GpxDACVoxTass730 gpxDACVoxTass730 : dacs ) {
            gpxDTOVoxTass730Tmp[i] = toDTO( gpxDACVoxTass730 );
            i++;
        }

        return gpxDTOVoxTass730Tmp;
    }

    @Override
    public GpxDACVoxTass730 toDAC(GpxDTOVoxTass730 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this DTO, and every field below is written onto
        // whatever object it returns.
        GpxDACVoxTass730 gpxDACVoxTass730 = cdtMapper.lookup( dto, GpxDACVoxTass730.class );

        // Runs before the field copies, so the explicit setters below take precedence over
        // anything it sets on the same fields.
        cdtMapper.resolveFakeProxy( dto, gpxDACVoxTass730 );

        gpxDACVoxTass730.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVoxTass730.setPkid( dto.getPkid() );
        gpxDACVoxTass730.setCRUD( dto.getCRUD() );
        gpxDACVoxTass730.setDataIns( dto.getDataIns() );
        gpxDACVoxTass730.setDataUpd( dto.getDataUpd() );
        // User-log objects go back to plain Long ids; the references below go back to
        // GpxDACEnteaz, An1DACAnagrafeUnica and GpxDACElab, each through resolve with its target
        // class.
        gpxDACVoxTass730.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVoxTass730.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVoxTass730.setCountUpd( dto.getCountUpd() );
        gpxDACVoxTass730.setQtaAnno( dto.getQtaAnno() );
        gpxDACVoxTass730.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACVoxTass730.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACVoxTass730.setDipendente( dto.getDipendente() );
        gpxDACVoxTass730.setCodProv( dto.getCodProv() );
        gpxDACVoxTass730.setCodRiga( dto.getCodRiga() );
        gpxDACVoxTass730.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACVoxTass730.setImporto( dto.getImporto() );

        // Comes after the plain setCountUpd copy, so whatever it sets for the update counter is
        // not overwritten by it.
        CdtMapper.resolveCountUpd( dto, gpxDACVoxTass730 );

        return gpxDACVoxTass730;
    }

    @Override
    public GpxDACVoxTass730[] toDAC(GpxDTOVoxTass730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch preparation on the way back: each DTO goes through toDAC on its own, and a null
        // element gives a null slot.
        GpxDACVoxTass730[] gpxDACVoxTass730Tmp = new GpxDACVoxTass730[dtos.length];

        int i = 0;
        for ( GpxDTOVoxTass730 gpxDTOVoxTass730 : dtos ) {
            gpxDACVoxTass730Tmp[i] = toDAC( gpxDTOVoxTass730 );
            i++;
        }

        return gpxDACVoxTass730Tmp;
    }

    @Override
    public List<GpxDACVoxTass730> toDAC(List<GpxDTOVoxTass730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoxTass730> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOVoxTass730 gpxDTOVoxTass730 : dtos ) {
            list.add( toDAC( gpxDTOVoxTass730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVoxTass730> toDACList(GpxDTOVoxTass730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoxTass730> list = new ArrayList<>( dtos.length );
        for ( GpxDTOVoxTass730 gpxDTOVoxTass730 : dtos ) {
            list.add( toDAC( gpxDTOVoxTass730 ) );
        }

        return list;
    }

    @Override
    public GpxDACVoxTass730[] toDACArray(List<GpxDTOVoxTass730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoxTass730[] gpxDACVoxTass730Tmp = new GpxDACVoxTass730[dtos.size()];

        int i = 0;
        for ( GpxDTOVoxTass730 gpxDTOVoxTass730 : dtos ) {
            gpxDACVoxTass730Tmp[i] = toDAC( gpxDTOVoxTass730 );
            i++;
        }

        return gpxDACVoxTass730Tmp;
    }

    @Override
    public GpxDACVoxTass730 copyFieldsFromDtoToDac(GpxDTOVoxTass730 dto, GpxDACVoxTass730 dac) throws WebException {
        // A null dto returns null without touching dac; otherwise dac must be non-null, since
        // every setter writes straight into it and it is returned as the result.
        if ( dto == null ) {
            return null;
        }

        // The target here is the caller's object, not one from lookup; the proxy step and the
        // field copies then run in the same order as in toDAC.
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
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDipendente( dto.getDipendente() );
        dac.setCodProv( dto.getCodProv() );
        dac.setCodRiga( dto.getCodRiga() );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setImporto( dto.getImporto() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
