/*
 * Converts GpxDACGrpbeneficiari records to GpxDTOGrpbeneficiari and back, singly or as arrays and
 * lists. Each record carries a description, an Enteaz relation and the common audit fields.
 * Outbound, the Enteaz relation becomes a reference through toCdtDTOPkLite; inbound,
 * cdtMapper.resolve turns it back into a GpxDACEnteaz. Outbound conversion checks resolveProxy
 * first and ends with resolveToString, and collections load the user-log cache once before
 * converting each element. Inbound conversion runs resolveFakeProxy before the field copies and
 * resolveCountUpd after them.
 */
package it.normenix.suite.personale.pri.mapper.grpbeneficiari;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbeneficiari;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGrpBeneficiariMapperImpl extends GpxGrpBeneficiariMapper {

    /**
     * Shared by every method. toDTO uses it for proxy checks and user logs; toDAC and
     * copyFieldsFromDtoToDac use it for lookup, proxy handling and reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null yields null. Each element goes through the single toDTO, so a null element becomes a
     * null entry at its index.
     */
    @Override
    public GpxDTOGrpbeneficiari[] toDTO(GpxDACGrpbeneficiari[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOGrpbeneficiari[] gpxDTOGrpbeneficiariTmp = new GpxDTOGrpbeneficiari[dacs.length];
        // Loaded once before the loop, so it comes before every per-element user-log conversion.
        cdtMapper.loadUserLogCache( gpxDTOGrpbeneficiariTmp, dacs );
        int i = 0;
        for ( GpxDACGrpbeneficiari gpxDACGrpbeneficiari : dacs ) {
            gpxDTOGrpbeneficiariTmp[i] = toDTO( gpxDACGrpbeneficiari );
            i++;
        }

        return gpxDTOGrpbeneficiariTmp;
    }

    /**
     * List form: presized to the input, cache loaded once, order kept.
     */
    @Override
    public List<GpxDTOGrpbeneficiari> toDTO(List<GpxDACGrpbeneficiari> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOGrpbeneficiari> list = new ArrayList<GpxDTOGrpbeneficiari>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACGrpbeneficiari gpxDACGrpbeneficiari : dacs ) {
            list.add( toDTO( gpxDACGrpbeneficiari ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise the same as the list form.
     */
    @Override
    public List<GpxDTOGrpbeneficiari> toDTOList(GpxDACGrpbeneficiari[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOGrpbeneficiari> list = new ArrayList<GpxDTOGrpbeneficiari>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACGrpbeneficiari gpxDACGrpbeneficiari : dacs ) {
            list.add( toDTO( gpxDACGrpbeneficiari ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length is taken from dacs.size() before the loop.
     */
    @Override
    public GpxDTOGrpbeneficiari[] toDTOArray(List<GpxDACGrpbeneficiari> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOGrpbeneficiari[] gpxDTOGrpbeneficiariTmp = new GpxDTOGrpbeneficiari[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOGrpbeneficiariTmp, dacs );
        int i = 0;
        for ( GpxDACGrpbeneficiari gpxDACGrpbeneficiari : dacs ) {
            gpxDTOGrpbeneficiariTmp[i] = toDTO( gpxDACGrpbeneficiari );
            i++;
        }

        return gpxDTOGrpbeneficiariTmp;
    }

    /**
     * Inbound collections load no user-log cache. Each element is converted by toDAC, and null
     * elements give null entries.
     */
    @Override
    public GpxDACGrpbeneficiari[] toDAC(GpxDTOGrpbeneficiari[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACGrpbeneficiari[] gpxDACGrpbeneficiariTmp = new GpxDACGrpbeneficiari[dtos.length];
        int i = 0;
        for ( GpxDTOGrpbeneficiari gpxDTOGrpbeneficiari : dtos ) {
            gpxDACGrpbeneficiariTmp[i] = toDAC( gpxDTOGrpbeneficiari );
            i++;
        }

        return gpxDACGrpbeneficiariTmp;
    }

    @Override
    public List<GpxDACGrpbeneficiari> toDAC(List<GpxDTOGrpbeneficiari> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACGrpbeneficiari> list = new ArrayList<GpxDACGrpbeneficiari>( dtos.size() );
        for ( GpxDTOGrpbeneficiari gpxDTOGrpbeneficiari : dtos ) {
            list.add( toDAC( gpxDTOGrpbeneficiari ) );
        }

        return list;
    }

    @Override
    public List<GpxDACGrpbeneficiari> toDACList(GpxDTOGrpbeneficiari[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACGrpbeneficiari> list = new ArrayList<GpxDACGrpbeneficiari>( dtos.length );
        for ( GpxDTOGrpbeneficiari gpxDTOGrpbeneficiari : dtos ) {
            list.add( toDAC( gpxDTOGrpbeneficiari ) );
        }

        return list;
    }

    @Override
    public GpxDACGrpbeneficiari[] toDACArray(List<GpxDTOGrpbeneficiari> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACGrpbeneficiari[] gpxDACGrpbeneficiariTmp = new GpxDACGrpbeneficiari[dtos.size()];
        int i = 0;
        for ( GpxDTOGrpbeneficiari gpxDTOGrpbeneficiari : dtos ) {
            gpxDACGrpbeneficiariTmp[i] = toDAC( gpxDTOGrpbeneficiari );
            i++;
        }

        return gpxDACGrpbeneficiariTmp;
    }

    /**
     * Writes into the given dac and returns it. A null dto returns null without touching dac, and
     * dac must be non-null for the setters.
     */
    @Override
    public GpxDACGrpbeneficiari copyFieldsFromDtoToDac(GpxDTOGrpbeneficiari dto, GpxDACGrpbeneficiari dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDesGrpbeneficiari( dto.getDesGrpbeneficiari() );
        // Enteaz arrives as a reference and is resolved here into a GpxDACEnteaz.
        dac.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returned only after resolveCountUpd, which follows the plain countUpd copy and so is not
        // overwritten by it.
        return dac;
    }

    /**
     * The new DTO goes to resolveProxy along with its source. A non-null result is returned in its
     * place, and no field below is set.
     */
    @Override
    public GpxDTOGrpbeneficiari toDTO(GpxDACGrpbeneficiari dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOGrpbeneficiari gpxDTOGrpbeneficiari = new GpxDTOGrpbeneficiari();
        GpxDTOGrpbeneficiari target = (GpxDTOGrpbeneficiari) cdtMapper.resolveProxy( gpxDTOGrpbeneficiari, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOGrpbeneficiari.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOGrpbeneficiari.setCRUD( dac.getCRUD() );
        gpxDTOGrpbeneficiari.setPkid( dac.getPkid() );
        gpxDTOGrpbeneficiari.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs here. In the collection forms, the cache loaded beforehand
        // comes before these calls.
        gpxDTOGrpbeneficiari.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOGrpbeneficiari.setDataUpd( dac.getDataUpd() );
        gpxDTOGrpbeneficiari.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOGrpbeneficiari.setCountUpd( dac.getCountUpd() );
        gpxDTOGrpbeneficiari.setDesGrpbeneficiari( dac.getDesGrpbeneficiari() );
        gpxDTOGrpbeneficiari.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        // Runs once every field, including the Enteaz reference, is set.
        CdtMapper.resolveToString( gpxDTOGrpbeneficiari, dac );

        return gpxDTOGrpbeneficiari;
    }

    /**
     * The DAC comes from cdtMapper.lookup rather than new, so the setters overwrite fields on that
     * instance. resolveFakeProxy sits between the lookup and the copies because it needs both
     * objects.
     */
    @Override
    public GpxDACGrpbeneficiari toDAC(GpxDTOGrpbeneficiari dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACGrpbeneficiari gpxDACGrpbeneficiari = (GpxDACGrpbeneficiari) cdtMapper.lookup( dto, GpxDACGrpbeneficiari.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACGrpbeneficiari );
        gpxDACGrpbeneficiari.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACGrpbeneficiari.setPkid( dto.getPkid() );
        gpxDACGrpbeneficiari.setCRUD( dto.getCRUD() );
        gpxDACGrpbeneficiari.setDataIns( dto.getDataIns() );
        gpxDACGrpbeneficiari.setDataUpd( dto.getDataUpd() );
        gpxDACGrpbeneficiari.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACGrpbeneficiari.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACGrpbeneficiari.setCountUpd( dto.getCountUpd() );
        gpxDACGrpbeneficiari.setDesGrpbeneficiari( dto.getDesGrpbeneficiari() );
        gpxDACGrpbeneficiari.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACGrpbeneficiari );

        // Returned after resolveCountUpd, which is placed after the countUpd copy so the copy
        // cannot override it.
        return gpxDACGrpbeneficiari;
    }
}
