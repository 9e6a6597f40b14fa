/*
 * Converts GpxDACGertpmeta records to GpxDTOGertpmeta objects and back, one at a time or as arrays
 * and lists. It carries the audit fields, the messages container and the two GpxDACTpmeta links,
 * tpmetapadre and tpmetafiglio. Every collection method loops over its input and calls the
 * single-object toDTO or toDAC, so the rules of the single-object methods apply to each element.
 * In the DTO direction, the collection methods first pass the whole target and source to
 * cdtMapper.loadUserLogCache. The two helper mappers are obtained once per instance through the
 * MapStruct Mappers factory and are shared by all methods. copyFieldsFromDtoToDac repeats the
 * toDAC field copy onto a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGertpmeta;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGertpmetaMapperImpl extends GpxGertpmetaMapper {

    /**
     * Used for resolveProxy, toCdtDTOUserLog, loadUserLogCache, lookup, resolve and
     * resolveFakeProxy. The static helpers toCdtDTOPkLite, resolveToString and resolveCountUpd are
     * called on the class instead.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction: toMsgDTOContainer from DAC to DTO, and
     * toMsgDacContainer from DTO to DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOGertpmeta toDTO(GpxDACGertpmeta dac) throws WebException {
        // A null source yields null rather than an empty DTO, so in the collection variants a null
        // element becomes a null slot.
        if ( dac == null ) {
            return null;
        }

        GpxDTOGertpmeta gpxDTOGertpmeta = new GpxDTOGertpmeta();
        // If resolveProxy returns a non-null object, that object becomes the result as is, and
        // neither the field copies below nor resolveToString run. Only a null return leads to the
        // fresh DTO being populated.
        GpxDTOGertpmeta target = cdtMapper.resolveProxy(gpxDTOGertpmeta, dac);
        if( target != null){
            return target;
        }

        gpxDTOGertpmeta.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOGertpmeta.setCRUD( dac.getCRUD() );
        gpxDTOGertpmeta.setPkid( dac.getPkid() );
        gpxDTOGertpmeta.setDataIns( dac.getDataIns() );
        // Audit user ids go through the instance method toCdtDTOUserLog, on the same mapper whose
        // loadUserLogCache the collection methods call before looping.
        gpxDTOGertpmeta.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOGertpmeta.setDataUpd( dac.getDataUpd() );
        gpxDTOGertpmeta.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOGertpmeta.setCountUpd( dac.getCountUpd() );
        // The parent and child Tpmeta links go through the static CdtMapper.toCdtDTOPkLite. toDAC
        // maps them back with resolve to GpxDACTpmeta.
        gpxDTOGertpmeta.setTpmetapadre( CdtMapper.toCdtDTOPkLite( dac.getTpmetapadre() ) );
        gpxDTOGertpmeta.setTpmetafiglio( CdtMapper.toCdtDTOPkLite( dac.getTpmetafiglio() ) );

        // Runs last, so it sees the DTO with every field already copied.
        CdtMapper.resolveToString(gpxDTOGertpmeta, dac);

        return gpxDTOGertpmeta;
    }

    @Override
    public GpxDTOGertpmeta[] toDTO(GpxDACGertpmeta[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOGertpmeta[] gpxDTOGertpmetaTmp = new GpxDTOGertpmeta[dac.length];
        // Called once, with the still empty target array and the whole source, before any element
        // is mapped, so it runs even for an empty input. For example, with three DACs an array of
        // length 3 is created, this call happens once, and then toDTO fills slots 0, 1 and 2 in
        // source order.
        cdtMapper.loadUserLogCache(gpxDTOGertpmetaTmp, dac);
        int i = 0;
        for ( GpxDACGertpmeta gpxDACGertpmeta : dac ) {
            gpxDTOGertpmetaTmp[i] = toDTO( gpxDACGertpmeta );
            i++;
        }

        return gpxDTOGertpmetaTmp;
    }

    @Override
    public List<GpxDTOGertpmeta> toDTO(List<GpxDACGertpmeta> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity is preset to the source size, and elements are appended in the source list's
        // iteration order.
        List<GpxDTOGertpmeta> list = new ArrayList<GpxDTOGertpmeta>( dac.size() );
        cdtMapper.loadUserLogCache(list, dac);
        for ( GpxDACGertpmeta gpxDACGertpmeta : dac ) {
            list.add( toDTO( gpxDACGertpmeta ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOGertpmeta> toDTOList(GpxDACGertpmeta[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOGertpmeta> list = new ArrayList<GpxDTOGertpmeta>( dac.length );
        cdtMapper.loadUserLogCache(list, dac);
        for ( GpxDACGertpmeta gpxDACGertpmeta : dac ) {
            list.add( toDTO( gpxDACGertpmeta ) );
        }

        return list;
    }

    @Override
    public GpxDTOGertpmeta[] toDTOArray(List<GpxDACGertpmeta> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List input, array output: the counter i keeps each result at the same position as its
        // source element.
        GpxDTOGertpmeta[] gpxDTOGertpmetaTmp = new GpxDTOGertpmeta[dac.size()];
        cdtMapper.loadUserLogCache(gpxDTOGertpmetaTmp, dac);
        int i = 0;
        for ( GpxDACGertpmeta gpxDACGertpmeta : dac ) {
            gpxDTOGertpmetaTmp[i] = toDTO( gpxDACGertpmeta );
            i++;
        }

        return gpxDTOGertpmetaTmp;
    }

    @Override
    public GpxDACGertpmeta toDAC(GpxDTOGertpmeta dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup for this DTO instead of from a constructor.
        // Every field set below is then overwritten from the DTO.
        GpxDACGertpmeta gpxDACGertpmeta = cdtMapper.lookup(dto, GpxDACGertpmeta.class);
        // Runs before the field copies, so the explicit setters below take precedence for any
        // field both of them write.
        cdtMapper.resolveFakeProxy(dto, gpxDACGertpmeta);
        gpxDACGertpmeta.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACGertpmeta.setPkid( dto.getPkid() );
        gpxDACGertpmeta.setCRUD( dto.getCRUD() );
        gpxDACGertpmeta.setDataIns( dto.getDataIns() );
        gpxDACGertpmeta.setDataUpd( dto.getDataUpd() );
        // User references go the opposite way from toDTO: resolve turns each audit user DTO into a
        // Long id.
        gpxDACGertpmeta.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACGertpmeta.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACGertpmeta.setCountUpd( dto.getCountUpd() );
        gpxDACGertpmeta.setTpmetapadre( cdtMapper.resolve( dto.getTpmetapadre(), GpxDACTpmeta.class ) );
        gpxDACGertpmeta.setTpmetafiglio( cdtMapper.resolve( dto.getTpmetafiglio(), GpxDACTpmeta.class ) );

        // Runs after countUpd is copied, so any change it makes is the value the DAC keeps.
        CdtMapper.resolveCountUpd(dto, gpxDACGertpmeta);

        return gpxDACGertpmeta;
    }

    @Override
    public GpxDACGertpmeta[] toDAC(GpxDTOGertpmeta[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO direction, the DAC collection methods never call loadUserLogCache. Each
        // element goes straight through toDAC, and a null element yields a null slot.
        GpxDACGertpmeta[] gpxDACGertpmetaTmp = new GpxDACGertpmeta[dto.length];
        int i = 0;
        for ( GpxDTOGertpmeta gpxDTOGertpmeta : dto ) {
            gpxDACGertpmetaTmp[i] = toDAC( gpxDTOGertpmeta );
            i++;
        }

        return gpxDACGertpmetaTmp;
    }

    @Override
    public List<GpxDACGertpmeta> toDAC(List<GpxDTOGertpmeta> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACGertpmeta> list = new ArrayList<GpxDACGertpmeta>( dto.size() );
        for ( GpxDTOGertpmeta gpxDTOGertpmeta : dto ) {
            list.add( toDAC( gpxDTOGertpmeta ) );
        }

        return list;
    }

    @Override
    public List<GpxDACGertpmeta> toDACList(GpxDTOGertpmeta[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACGertpmeta> list = new ArrayList<GpxDACGertpmeta>( dto.length );
        for ( GpxDTOGertpmeta gpxDTOGertpmeta : dto ) {
            list.add( toDAC( gpxDTOGertpmeta ) );
        }

        return list;
    }

    @Override
    public GpxDACGertpmeta[] toDACArray(List<GpxDTOGertpmeta> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACGertpmeta[] gpxDACGertpmetaTmp = new GpxDACGertpmeta[dto.size()];
        int i = 0;
        for ( GpxDTOGertpmeta gpxDTOGertpmeta : dto ) {
            gpxDACGertpmetaTmp[i] = toDAC( gpxDTOGertpmeta );
            i++;
        }

        return gpxDACGertpmetaTmp;
    }

    @Override
    public GpxDACGertpmeta copyFieldsFromDtoToDac(GpxDTOGertpmeta dto, GpxDACGertpmeta dac) throws WebException {
        // Only dto is checked for null. The dac passed in is the object written to and returned,
        // instead of one obtained from lookup.
        if ( dto == null ) {
            return null;
        }

        // From here on, the steps match toDAC in the same order, so a changed field mapping needs
        // the same edit in both methods.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTpmetapadre( cdtMapper.resolve( dto.getTpmetapadre(), GpxDACTpmeta.class ) );
        dac.setTpmetafiglio( cdtMapper.resolve( dto.getTpmetafiglio(), GpxDACTpmeta.class ) );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
