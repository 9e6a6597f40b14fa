/*
 * Converts GpxDACCub2022 records to and from GpxDTOCub2022Part1Redditi, either singly or as arrays
 * and lists in both directions. The DTO carries the messages container, the key and CRUD marker, a
 * run of numbered value fields copied one to one, and the link to the parent GpxDACCua2022. Unlike
 * the Part16Note mapper, it involves no audit fields, no nested mapper and no count-update step.
 * Every batch method returns null for null input and otherwise delegates each element, in source
 * order, to the single-record toDTO or toDAC. Only the DTO-bound batches call
 * cdtMapper.loadUserLogCache first, and the single-record methods consult cdtMapper for a proxy or
 * a looked-up target before copying.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part1Redditi;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part1RedditiMapperImpl extends GpxCub2022Part1RedditiMapper {

    /**
     * Both helpers are obtained from MapStruct's Mappers factory when the instance is built. Two
     * are enough because this part has no nested object to convert.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns an array the same length as dacs, with each slot filled by the single-record toDTO.
     * A null element gives a null slot. A zero-length input still triggers loadUserLogCache before
     * an empty array is returned.
     */
    @Override
    public GpxDTOCub2022Part1Redditi[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part1Redditi[] gpxDTOCub2022Part1RedditiTmp = new GpxDTOCub2022Part1Redditi[dacs.length];
        // Receives the target while every slot is still null, together with the source, and runs
        // before the first element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part1RedditiTmp, dacs );
        // The manual index keeps output slot i aligned with input element i, since the enhanced
        // for loop gives no position.
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part1RedditiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part1RedditiTmp;
    }

    /**
     * List counterpart of the method above: the result is presized to dacs.size() and filled in
     * iteration order, so two DACs give a list of two DTOs.
     */
    @Override
    public List<GpxDTOCub2022Part1Redditi> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part1Redditi> list = new ArrayList<GpxDTOCub2022Part1Redditi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * Array source and list result, with capacity taken from dacs.length; the steps are otherwise
     * identical.
     */
    @Override
    public List<GpxDTOCub2022Part1Redditi> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part1Redditi> list = new ArrayList<GpxDTOCub2022Part1Redditi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * List source and array result; the array length is fixed from dacs.size() before the loop
     * starts.
     */
    @Override
    public GpxDTOCub2022Part1Redditi[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part1Redditi[] gpxDTOCub2022Part1RedditiTmp = new GpxDTOCub2022Part1Redditi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part1RedditiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part1RedditiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part1RedditiTmp;
    }

    /**
     * DTO-to-DAC batch with no loadUserLogCache call. Each DTO goes through the single-record
     * toDAC, so a null DTO becomes a null slot at the same index.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part1Redditi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part1Redditi gpxDTOCub2022Part1Redditi : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part1Redditi );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Same per-element delegation, with a List in and an ArrayList presized to dtos.size() out.
     */
    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part1Redditi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part1Redditi gpxDTOCub2022Part1Redditi : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part1Redditi ) );
        }

        return list;
    }

    /**
     * Array in and list out, with capacity dtos.length.
     */
    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part1Redditi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part1Redditi gpxDTOCub2022Part1Redditi : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part1Redditi ) );
        }

        return list;
    }

    /**
     * List in and array out, keeping positions as toDAC on arrays does.
     */
    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part1Redditi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part1Redditi gpxDTOCub2022Part1Redditi : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part1Redditi );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Fills the caller's dac rather than obtaining one. A null dto returns null with dac
     * untouched, and dac itself must be non-null because setters run on it without a check.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part1Redditi dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The messages container is converted to its DAC form by msgMessagesMapper; pkid and CRUD
        // pass through unchanged.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The numbered value fields pass straight from getter to setter with no mapper call. A new
        // field needs a matching line here, in toDTO and in toDAC.
        dac.setImp036( dto.getImp036() );
        dac.setImp035( dto.getImp035() );
        dac.setImp034( dto.getImp034() );
        dac.setImp033( dto.getImp033() );
        dac.setImp032( dto.getImp032() );
        dac.setImp031( dto.getImp031() );
        dac.setImp030( dto.getImp030() );
        dac.setImp029( dto.getImp029() );
        dac.setImp028( dto.getImp028() );
        dac.setImp027( dto.getImp027() );
        dac.setImp026( dto.getImp026() );
        dac.setImp025( dto.getImp025() );
        dac.setImp024( dto.getImp024() );
        dac.setImp023( dto.getImp023() );
        dac.setImp022( dto.getImp022() );
        dac.setImp021( dto.getImp021() );
        dac.setCod011( dto.getCod011() );
        dac.setFlg010( dto.getFlg010() );
        dac.setDta009( dto.getDta009() );
        dac.setDta008( dto.getDta008() );
        dac.setQta007( dto.getQta007() );
        dac.setQta006( dto.getQta006() );
        dac.setImp005( dto.getImp005() );
        dac.setImp004( dto.getImp004() );
        dac.setImp003( dto.getImp003() );
        dac.setImp002( dto.getImp002() );
        dac.setImp001( dto.getImp001() );
        // Only the Cua link needs resolving: cdtMapper.resolve turns the DTO's reference into a
        // GpxDACCua2022, which is cast here.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // imp012 is the one value field set outside the descending run, after the Cua link, so
        // look for it here.
        dac.setImp012( dto.getImp012() );

        return dac;
    }

    /**
     * If cdtMapper.resolveProxy returns an object for the fresh DTO and dac, that object is the
     * result and nothing below runs. Otherwise every field is copied into the fresh DTO.
     */
    @Override
    public GpxDTOCub2022Part1Redditi toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part1Redditi gpxDTOCub2022Part1Redditi = new GpxDTOCub2022Part1Redditi();
        GpxDTOCub2022Part1Redditi target = (GpxDTOCub2022Part1Redditi) cdtMapper.resolveProxy( gpxDTOCub2022Part1Redditi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part1Redditi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part1Redditi.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part1Redditi.setPkid( dac.getPkid() );
        gpxDTOCub2022Part1Redditi.setImp036( dac.getImp036() );
        gpxDTOCub2022Part1Redditi.setImp035( dac.getImp035() );
        gpxDTOCub2022Part1Redditi.setImp034( dac.getImp034() );
        gpxDTOCub2022Part1Redditi.setImp033( dac.getImp033() );
        gpxDTOCub2022Part1Redditi.setImp032( dac.getImp032() );
        gpxDTOCub2022Part1Redditi.setImp031( dac.getImp031() );
        gpxDTOCub2022Part1Redditi.setImp030( dac.getImp030() );
        gpxDTOCub2022Part1Redditi.setImp029( dac.getImp029() );
        gpxDTOCub2022Part1Redditi.setImp028( dac.getImp028() );
        gpxDTOCub2022Part1Redditi.setImp027( dac.getImp027() );
        gpxDTOCub2022Part1Redditi.setImp026( dac.getImp026() );
        gpxDTOCub2022Part1Redditi.setImp025( dac.getImp025() );
        gpxDTOCub2022Part1Redditi.setImp024( dac.getImp024() );
        gpxDTOCub2022Part1Redditi.setImp023( dac.getImp023() );
        gpxDTOCub2022Part1Redditi.setImp022( dac.getImp022() );
        gpxDTOCub2022Part1Redditi.setImp021( dac.getImp021() );
        gpxDTOCub2022Part1Redditi.setCod011( dac.getCod011() );
        gpxDTOCub2022Part1Redditi.setFlg010( dac.getFlg010() );
        gpxDTOCub2022Part1Redditi.setDta009( dac.getDta009() );
        gpxDTOCub2022Part1Redditi.setDta008( dac.getDta008() );
        gpxDTOCub2022Part1Redditi.setQta007( dac.getQta007() );
        gpxDTOCub2022Part1Redditi.setQta006( dac.getQta006() );
        gpxDTOCub2022Part1Redditi.setImp005( dac.getImp005() );
        gpxDTOCub2022Part1Redditi.setImp004( dac.getImp004() );
        gpxDTOCub2022Part1Redditi.setImp003( dac.getImp003() );
        gpxDTOCub2022Part1Redditi.setImp002( dac.getImp002() );
        gpxDTOCub2022Part1Redditi.setImp001( dac.getImp001() );
        // The parent link is stored in the form produced by the static CdtMapper.toCdtDTOPkLite,
        // which toDAC later hands back to cdtMapper.resolve.
        gpxDTOCub2022Part1Redditi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part1Redditi.setImp012( dac.getImp012() );
        // Placed after all setters, so it works on a fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCub2022Part1Redditi, dac );

        return gpxDTOCub2022Part1Redditi;
    }

    /**
     * The target comes from cdtMapper.lookup, is cast to GpxDACCub2022 and is used without a null
     * check. The copies below match copyFieldsFromDtoToDac field for field, so both must change
     * together.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part1Redditi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setImp036( dto.getImp036() );
        gpxDACCub2022.setImp035( dto.getImp035() );
        gpxDACCub2022.setImp034( dto.getImp034() );
        gpxDACCub2022.setImp033( dto.getImp033() );
        gpxDACCub2022.setImp032( dto.getImp032() );
        gpxDACCub2022.setImp031( dto.getImp031() );
        gpxDACCub2022.setImp030( dto.getImp030() );
        gpxDACCub2022.setImp029( dto.getImp029() );
        gpxDACCub2022.setImp028( dto.getImp028() );
        gpxDACCub2022.setImp027( dto.getImp027() );
        gpxDACCub2022.setImp026( dto.getImp026() );
        gpxDACCub2022.setImp025( dto.getImp025() );
        gpxDACCub2022.setImp024( dto.getImp024() );
        gpxDACCub2022.setImp023( dto.getImp023() );
        gpxDACCub2022.setImp022( dto.getImp022() );
        gpxDACCub2022.setImp021( dto.getImp021() );
        gpxDACCub2022.setCod011( dto.getCod011() );
        gpxDACCub2022.setFlg010( dto.getFlg010() );
        gpxDACCub2022.setDta009( dto.getDta009() );
        gpxDACCub2022.setDta008( dto.getDta008() );
        gpxDACCub2022.setQta007( dto.getQta007() );
        gpxDACCub2022.setQta006( dto.getQta006() );
        gpxDACCub2022.setImp005( dto.getImp005() );
        gpxDACCub2022.setImp004( dto.getImp004() );
        gpxDACCub2022.setImp003( dto.getImp003() );
        gpxDACCub2022.setImp002( dto.getImp002() );
        gpxDACCub2022.setImp001( dto.getImp001() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setImp012( dto.getImp012() );

        return gpxDACCub2022;
    }
}
