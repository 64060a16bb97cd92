import java.applet.AudioClip;
import java.math.BigInteger;

/**used to input extended d-vector of the grassmanians
 */
class ExtDimVector extends Gvector { ///expected V = (k*(n-k)+n)*1 matrix
    BMatrix Edv; ///extended d-vector matrix
    int k, n; ///taken from the Grassmannian of the quiver
    AudioClip alarm;
    String wgelement;
    public ExtDimVector(Quiver Q) {
        super(Q.nbpoints, Q.M);

            k = Q.Grassk;
	    n = Q.Grassn;
	    // Edv is n by nbpoints; the loops fill columns 0..k(n-k)-1 and the last column is set
	    // apart, so nbpoints is expected to exceed k(n-k).
	    Edv = new BMatrix(n, Q.nbpoints);

            int a = 0;
            int b = 0;
            int c = 0;
            int d = 0;
            for (int i=1; i<=k; i++) {
                for (int j=1; j<=n-k; j++) {
                    for (int x=1; x<n; x++) {
                        a = x-2*i+k+2;
                        b = -x+2*j+k;
                        a = Math.min(a, b);
                        c = Math.max(k-x, x-k);
                        // Entry x is max(0, min(x-2i+k+2, 2j-x+k) - |k-x|)/2 in integer division;
                        // for k=2, i=j=1 and x=1,2,3 this gives 1,1,0.
                        d = Math.max(0, a-c)/2;
			    Edv.A[x-1][(i-1)*(n-k)+(j-1)] = new BigInteger(""+d);
                    }

		    // Row n-1 is 1 in every one of these columns.
		    Edv.A[n-1][(i-1)*(n-k)+(j-1)] = BigInteger.ONE;
                }
            }
 for (int i=0; i<n-1; i++) {
 	Edv.A[i][Q.nbpoints-1] = BigInteger.ZERO;
 }
 Edv.A[n-1][Q.nbpoints-1] = BigInteger.ONE;

		   alarm = Q.qd.mutClip;
        }

    /**
    Quadform: for the Grassmanians is a quadratic form which is always greater or equal to zero.
    @param Edimv is a BMatrix used in the grassmanians class. By changing this method, one could use it for another class.*/
    public BigInteger Quadform(BMatrix Edimv) {
        // Only column 0 is read: sum of squares, minus products of neighbours in rows 0..n-2,
        // minus x_k times x_n, with k and n one-based.
        BigInteger sum = BigInteger.ZERO;
        for (int i=0; i<n; i++) {
           BigInteger xi = Edimv.A[i][0];
           sum = sum.add(xi.multiply(xi));
        }
        for (int i=0; i<n-2; i++) {
            BigInteger xi = Edimv.A[i][0];
            BigInteger xip1 = Edimv.A[i+1][0];
	    sum = sum.subtract(xi.multiply(xip1));
        }
	BigInteger xk = Edimv.A[k-1][0], xn = Edimv.A[n-1][0];
            sum = sum.subtract(xk.multiply(xn));
        return sum;
    }
/**
Bilinear form for root sistems of type A. Given the matrix V, sends <V|v_i> for i between 1 and n
 */
    public BigInteger Bilform(int i, BMatrix B) {
        BigInteger[] v = B.column(0);
	// i is one-based in 1..n; vertex n is joined to k, not to n-1, so i=n-1 has no right neighbour
	// and i=k also subtracts v_n.
	BigInteger twovi = (v[i-1].multiply(BigInteger.TWO)), vip1 = BigInteger.ZERO;
        if (i<=n-1) {vip1 = v[i]; }
	BigInteger vim1 = BigInteger.ZERO; if (i>1) { vim1 = v[i-2];  }
	BigInteger vn = v[n-1]; //extended case
        BigInteger vk = v[k-1]; //extended case
	BigInteger sum = BigInteger.ZERO;
	if (i==k) { sum = twovi.subtract(vim1); sum = sum.subtract(vip1); sum = sum.subtract(vn);   }
	else if (i==n) { sum = twovi.subtract(vk); }
        else if (i==n-1) {sum = twovi.subtract(vim1);}
        else  { sum = twovi.subtract(vim1);  sum = sum.subtract(vip1); }

	return sum;
    }

    /**
    Given the matrix V, returns the first element of its support sorted by index.
 */
    public int SupportFrom(BMatrix V) {
        BigInteger[][] A = V.A;
        int i = 0;
        int sign = A[0][0].compareTo(BigInteger.ZERO);
        // Only rows 0..n-2 are scanned; with no positive entry there it returns n, which is past
        // SupportTo's 0 and ends Multiseg.
        while ((i<n-1) & (sign<=0)) {
            i++; if (i<=n-1) sign = A[i][0].compareTo(BigInteger.ZERO);
        }
        return i+1;
    }

    /**
    Given the matrix V, returns the last element of its support sorted by index.
 */
    public int SupportTo(BMatrix V) {
        BigInteger[][] A = V.A;
        int i = n-2;
        int sign = A[i][0].compareTo(BigInteger.ZERO);
        // Returns 0 when rows 0..n-2 hold no positive entry.
        while ((i>=0) & (sign<=0)) {
            i--; if (i>=0) sign = A[i][0].compareTo(BigInteger.ZERO);
        }
        return i+1;
    }

    /**
       Multiseg: returns the string whose elements are: either a+a[x,y] where a is the multiplicity, x and y the range where the multiples lies on the circle, x is the first element of the support and y the last.
       @param Vr d-vector in the grassmanians space (k(n-k)+n) X 1
     */
    public String Multiseg(BMatrix Vr) {
        BMatrix V = new BMatrix(Vr );
	int from = SupportFrom(V), to = SupportTo(V);
	String multiseg = "", coeff = "";
        while (from<=to) {
        // Subtracting the smaller endpoint from the whole segment zeroes at least one endpoint, so
        // the support shrinks each pass; (1,2,1) gives "+[1,3]+[2,2]".
        BigInteger c = (V.A[from-1][0]).min(V.A[to-1][0]); ///from-1 & to-1 since array with index beginning from 0
            for (int j=from-1; j<=to-1; j++) {
                V.A[j][0] = V.A[j][0].subtract(c);
            }
            if (c.compareTo(BigInteger.ONE) > 0) {
                coeff = c+"";
            } else {
                coeff = "";
            }
            multiseg += "+"+coeff+"["+from+","+(to)+"]";
            from = SupportFrom(V); to = SupportTo(V);
        }
        return multiseg;
    }

    /**
       FirstPosBilform: given the d-vector, finds the first value on the positive half circle one could find and returns the index which gives the said value. OBS: if this index returns a value0 at this index, then no value at this index should be written.
     */
    public int FirstPosBilform(BMatrix V) {
        int i = 1;
	BigInteger b = Bilform(i, V);
        // Takes the first one-based i with positive Bilform; returns n+1 when there is none or
        // when reflecting at i would make entry i negative.
        while ((i<=n) & (b.compareTo(BigInteger.ZERO)<=0)) { i++; if (i<=n) b=Bilform(i, V); else  b=BigInteger.ZERO;  }
        if (i>n) return i;
       b = Bilform(i, V);
       BigInteger newvi = V.A[i-1][0].subtract(b);
       if (newvi.compareTo(BigInteger.ZERO) >= 0) return i;
       return n+1;
    }

    /**
       reflect the vector on the positive part of the circle
       @param i the farther positive value in absolute on the circle. Given by the FirstPosBilform
       @param V d-vector in the grassmanians space (k(n-k)+n) X 1
     */
    public BMatrix reflect(int i, BMatrix V) { BigInteger b = Bilform(i, V);
        // Works on a copy; only entry i changes, to v_i minus Bilform(i, V).
        BMatrix res = new BMatrix(V);
        res.A[i-1][0] = res.A[i-1][0].subtract(b);
        return res;
    }

    /**
       CheckRoot: reflect the element until it reaches either a negative value or a value zero at a certain index.
       The part of the circle is a diagram of type A (a chain) for a Grassmanian
       @param V d-vector in the grassmanians space (k(n-k)+n) X 1
       @return R the vector in the root space
       @see reflect
     */
    public BMatrix CheckRoot(BMatrix V) {
        BMatrix R = new BMatrix(V);
        int cter = 0, first = FirstPosBilform(R);
  	wgelement = "(";
       	// The 1000-step cap bounds the loop; wgelement is rebuilt on each call and lists the
       	// reflection indices in order.
       	while ((cter<1000)&(first<=n)) {
       		R = reflect(first, R); if (cter>0) wgelement += ","; wgelement += first;
       	 first = FirstPosBilform(R); cter++;
        }
		wgelement += ")";
        return R;
    }

        public String toString(int i) {
                String s = "";
        	BMatrix Edimv = new BMatrix(Edv); 		Edimv.multiplyby(G.columnmatrix(i));
                s=s+"edimv["+(i+1)+"]="+Edimv.colToString(0)+";\n";
                BigInteger q = Quadform(Edimv);
                s=s+"q(v("+(i+1)+"))="+q+";\n";

                BMatrix R =CheckRoot(Edimv);
                // Only q equal to one is labelled real; every other value, zero included, is
                // labelled imaginary.
                if (q.compareTo(BigInteger.ONE)==0) {
                    s=s+"Real ";
		} else {
               	    s=s+"Imaginary ";
                }
              s=s+"root: image under "+wgelement+" \nof "+R.colToString(0)+";\n\n";
            if (((q.compareTo(BigInteger.ONE)!=0)&(q.compareTo(BigInteger.ZERO)!=0))) {

            }
            return s;
	}
}
